/*
 * Lists the employer name and phone of each basic-info record in the "infos" extra, ten at first,
 * and opens a detail screen for a chosen row. onCreate sets the column headers, copies the first
 * page into listItem and binds MyAadpter, which reads only listItem. Each pull hands listItem,
 * infos and the list view to RefreshJBXXUtil to run. A row's button starts GRJBXXInfoActivity with
 * the full infos list and the row's position, and that screen picks its record by that index.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.SBUserInfo;
import com.belvalin.util.RefreshJBXXUtil;

import java.util.ArrayList;

public class GRJBXXSelectActivity extends Activity {

	/**
	 * Full record list; the whole list is sent to GRJBXXInfoActivity on each row click.
	 */
	private ArrayList<SBUserInfo> infos;
	/**
	 * Rows on screen; passed to RefreshJBXXUtil so loaded pages land in the same list the adapter
	 * reads.
	 */
	private ArrayList<SBUserInfo> listItem = new ArrayList<SBUserInfo>();
	private PullToRefreshListView lv_ndjf;
	private TextView tv_show_dl;
	private TextView tv_show_id;
	private TextView tx_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ndjfselect);
		
		tx_title=(TextView) findViewById(R.id.tx_title);
		tx_title.setText("基本信息");	
		tv_show_id=(TextView) findViewById(R.id.tv_show_id);
		tv_show_dl=(TextView) findViewById(R.id.tv_show_dl);
		// Headers match the two values each row shows: unit name, then phone.
		tv_show_id.setText("单位名称");
		tv_show_dl.setText("联系电话");
		//第一次从上个页面取出数据
		infos = (ArrayList<SBUserInfo>) getIntent().getSerializableExtra(
				"infos");
		initdate();
		lv_ndjf = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		lv_ndjf.setAdapter(new MyAadpter());
		//设置模式
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
		lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			/**
			 * 下拉刷新方法回调
			 */
			@SuppressLint("ShowToast")
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				
				//启动异步任务刷新数据
				RefreshJBXXUtil mytask = new RefreshJBXXUtil(listItem, infos, lv_ndjf);
				mytask.execute();
				
				// Checked right after the task is started, so the toast appears only when listItem
				// already held every record at the time of the pull.
				if(infos.size() == listItem.size()){
					Toast.makeText(GRJBXXSelectActivity.this, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}
				
				MyAadpter myAadpter = new MyAadpter();
				myAadpter.notifyDataSetChanged();
				
			}
		});
	}
	/**
	 * 默认加载10条数据,判断一下,这样防止数据量少报错
	 */
	
	 public void  initdate(){
	   //list集合中添加个人信息列表 listItem
        if(infos.size() <= 10){
          // Copies min(10, size) entries from the front, so 7 records give rows 0 to 6 and a row's
          // position equals its index in infos.
          for (int i = 0; i < infos.size(); i++) {
      	    listItem.add(infos.get(i));
          }
        }else{
    	    for (int i = 0; i < 10; i++) {
    		    listItem.add(infos.get(i));
    	    }
        }
	 }
	
	
	class MyAadpter extends BaseAdapter{
		private ListTag tag;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		@Override
		public int getCount() {
			return listItem.size();
		}

		@Override
		public Object getItem(int position) {
			return listItem.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if(convertView == null){
				convertView = layoutInflater.inflate(R.layout.item_xzbx, null);
				ListTag listtag = new ListTag();
				listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
				// The button is cached in the tag too, so recycled rows still find it.
				listtag.button=(Button)convertView.findViewById(R.id.tv_look);
				convertView.setTag(listtag);
			}
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAab004());
			tag.textView2.setText(listItem.get(position).getAae005());
			// A new listener is set on every bind, so a recycled row's button opens the record for
			// its current position, not the one it was first inflated for.
			tag.button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(GRJBXXSelectActivity.this, GRJBXXInfoActivity.class);
					// GRJBXXInfoActivity uses this row index to look up infos, so listItem must
					// keep the order of infos.
					intent.putExtra("position", position);
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});

			return convertView;
		}
		
	}
	

	/**
	 * 返回点击事件
	 * @param view
	 */
	public void returns(View view) {
		finish();
	}
	/**
	 * 返回键点击事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// After finish() the key still goes on to the default handling in super.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
