/*
 * Shows a person's contribution-year records, passed in the "infos" intent extra, as a
 * pull-to-refresh list that starts with at most ten rows copied into listItem. The adapter draws
 * only listItem. Each refresh hands listItem, the full infos list and the list view to
 * RefreshYLBXUtil, then redraws. Tapping a row's button opens GRYLZHInfoActivity with the row
 * position, the full infos list and the "number" code that also picks the title.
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
import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.util.RefreshYLBXUtil;

import java.util.ArrayList;

@SuppressLint("ShowToast")
public class GRYLZHSelectActivity extends Activity {
	private TextView tx_title,tv_show_id,tv_show_dl;//标题及表头文字
	private PullToRefreshListView lv_ndjf;//listView控件
	/**
	 * Category code from the "number" extra, set by initTitle and forwarded unchanged to the
	 * detail screen.
	 */
	private int num;
	private ArrayList<SBYLBXInfo> infos;
	
	/**
	 * Rows currently displayed; initdate fills it with a leading part of infos, in the same order.
	 */
	private ArrayList<SBYLBXInfo> listItem=new ArrayList<SBYLBXInfo>();
	
	private MyAadpter adpter;//adpter
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ndjfselect);
		//绑定标题
		tx_title=(TextView)findViewById(R.id.tx_title);
		initTitle();
		tv_show_id=(TextView)findViewById(R.id.tv_show_id);
		tv_show_dl=(TextView)findViewById(R.id.tv_show_dl);
		tv_show_id.setText("视同缴费年限");
		tv_show_dl.setText("实际缴费年限");
		// Must run before initdate and before any refresh, since both read infos.
		infos=(ArrayList<SBYLBXInfo>) getIntent().getSerializableExtra("infos");
		initdate();
		lv_ndjf=(PullToRefreshListView)findViewById(R.id.lv_ndjf);
		// BOTH lets the user trigger onRefresh by pulling from either the top or the bottom of the
		// list.
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
		adpter=new MyAadpter();
		lv_ndjf.setAdapter(adpter);
		lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				new RefreshYLBXUtil(listItem, infos, lv_ndjf).execute();
				// The toast appears when listItem already holds as many rows as infos, for example
				// 7 of 7.
				if (infos.size() == listItem.size()) {
					Toast.makeText(GRYLZHSelectActivity.this, "已无数据加载了！",
							Toast.LENGTH_SHORT).show();
				}
				adpter.notifyDataSetChanged();
			}
		});

	}
	public void initTitle(){
		num=getIntent().getIntExtra("number", 0);
		// Only codes 9 and 10 set a title; any other value, including the default 0, keeps the
		// layout's text.
		if (num==9) {
			tx_title.setText("养老缴费年限");
		}else if (num==10) {
			tx_title.setText("医疗缴费年限");
		}
	}
	//首次最多显示10条
	public void initdate(){
		// Copies the first min(size, 10) entries: 25 records give rows 0 to 9, 7 give all 7, and
		// an empty list gives none.
		if (infos.size()<=10) {
			for (int i = 0; i < infos.size(); i++) {
				listItem.add(infos.get(i));
			}
		}else {
			for (int i = 0; i < 10; i++) {
				listItem.add(infos.get(i));
			}
		}
	}
	//标题中返回按钮监听
	public void returns(View view){
		finish();
	}
	//系统返回键监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode ==KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 自定义adpter
	 */
	class MyAadpter extends BaseAdapter{
	    LayoutInflater layoutInflater=(LayoutInflater)GRYLZHSelectActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
		private ListTag tag;
		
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
	
		public MyAadpter(){
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Widgets are looked up only when a row is first inflated and are cached as the view's
			// tag, so recycled rows skip findViewById.
			if (convertView==null) {
				convertView=layoutInflater.inflate(R.layout.item_xzbx, null);
				ListTag listtag=new ListTag();
				 listtag.textView1=(TextView)convertView.findViewById(R.id.tv_title);
				 listtag.textView2=(TextView)convertView.findViewById(R.id.tv_showxbxi);
				 listtag.button=(Button)convertView.findViewById(R.id.tv_look);
				 convertView.setTag(listtag);
			}
			tag=(ListTag)convertView.getTag();
			tag.textView1.setText(listItem.get(position).getBae032());
			tag.textView2.setText(listItem.get(position).getBae031());
			// Set again on every bind so a recycled row's button uses its current position; rows
			// copied by initdate have the same index in listItem and infos.
			tag.button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
						Intent intent=new Intent(GRYLZHSelectActivity.this,GRYLZHInfoActivity.class);
						intent.putExtra("position", position);
						intent.putExtra("infos", infos);
						intent.putExtra("number", num);
						startActivity(intent);
					
				}
			});
			return convertView;
		}
	}
}
