/*
 * Lists employer entries from the "infos" extra in a pull-to-refresh list and opens a detail
 * screen for the chosen one. onCreate reads infos, lets initdate copy its first entries into
 * listItem, then attaches a MyAadpter that draws rows from listItem. A pull from either end hands
 * listItem, infos and the list view to RefreshJBXXUtil. Tapping a row's button starts
 * BaseInfoActivity with the row position and the whole infos list.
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

@SuppressLint("ShowToast")
public class BaseSelectActivity extends Activity {

	/**
	 * initdate copies infos entries into this list in order, so for those rows the position is
	 * also the index in infos.
	 */
	private ArrayList<SBUserInfo> listItem = new ArrayList<SBUserInfo>();
	private PullToRefreshListView lv_ndjf;
	private TextView tv_show_id, tv_show_dl;
	private ArrayList<SBUserInfo> infos;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ndjfselect);
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
		tv_show_id.setText("单位编号");
		tv_show_dl.setText("单位名称");
		infos=(ArrayList<SBUserInfo>) getIntent().getSerializableExtra("infos");
		// Must run after infos is read, since initdate calls infos.size() and would throw on null.
		initdate();
		lv_ndjf = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		lv_ndjf.setAdapter(new MyAadpter());
		// BOTH lets a pull at the top or at the bottom fire onRefresh.
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
		lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(
					PullToRefreshBase<ListView> refreshView) {
				new RefreshJBXXUtil(listItem, infos, lv_ndjf).execute();
				// Once listItem holds every entry of infos, nothing is left to load.
				if(infos.size()==listItem.size()){
					Toast.makeText(BaseSelectActivity.this, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}
				new MyAadpter().notifyDataSetChanged();
			}
		});
	}

	/** Shows at most the first 10 entries initially. */
	public void initdate() {
		// For 25 entries the else branch adds indices 0 to 9; for 7 entries all 7 are added.
		if(infos.size()<=10){
			for(int i=0;i<infos.size();i++){
				listItem.add(infos.get(i));
			}
		}else{
			for(int i=0;i<10;i++){
				listItem.add(infos.get(i));
			}
		}
	}

	class MyAadpter extends BaseAdapter {

		private ListTag tag;
		LayoutInflater layoutInflater = (LayoutInflater) BaseSelectActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);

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
			ListTag listtag;
			// A newly inflated row looks up its text views and button once and stores them as its
			// tag; recycled rows reuse that holder.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.item_xzbx, null);
				listtag = new ListTag();
				listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
				listtag.button=(Button)convertView.findViewById(R.id.tv_look);
				convertView.setTag(listtag);

			}
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAab001());
			tag.textView2.setText(listItem.get(position).getAab004());
			// The listener is set again on each bind so that a recycled row's button captures its
			// current position.
			tag.button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent =new Intent(BaseSelectActivity.this,BaseInfoActivity.class);
					// BaseInfoActivity picks the entry at this index from the full infos list sent
					// with it.
					intent.putExtra("position", position);
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});
			return convertView;
		}
	}

	public void returns(View v) {
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen, and each key is still passed on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
