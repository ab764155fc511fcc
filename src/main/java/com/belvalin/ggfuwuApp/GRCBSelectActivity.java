/*
 * Shows a list of enrollment records passed in the "infos" intent extra, ten at a time. onCreate
 * copies the first page into listItem through initdate and binds MyAadpter, which reads only
 * listItem. Each pull at either end starts a MyTask. The task picks the next slice of infos on a
 * worker thread, then appends it to listItem and refreshes the adapter. infos is never changed
 * after onCreate, and listItem only grows by contiguous runs taken from the front of infos.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.SBGRCBInfo;

import java.util.ArrayList;

public class GRCBSelectActivity extends Activity {

	/**
	 * Full record list from the caller; it must not be null, since initdate and every pull call
	 * size() on it.
	 */
	private ArrayList<SBGRCBInfo> infos;
	/**
	 * Rows currently shown; the adapter reads nothing else.
	 */
	private ArrayList<SBGRCBInfo> listItem = new ArrayList<SBGRCBInfo>();
	private MyAadpter aadpter;
	private PullToRefreshListView lv_xinzhongbaoxian;
	private TextView tv_grcb;
	private TextView tv_grcbone;
	private TextView tx_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grcbselect);
		
		tx_title=(TextView) findViewById(R.id.tx_title);
		tv_grcbone = (TextView) findViewById(R.id.tv_grcbone);
		tv_grcb = (TextView) findViewById(R.id.tv_grcb);
		tv_grcb.setVisibility(View.VISIBLE);
		tv_grcbone.setText("参保日期");
		tx_title.setText("参保状态");
		// The caller must store an ArrayList of SBGRCBInfo under "infos"; the element type is not
		// checked until a row is read.
		infos = (ArrayList<SBGRCBInfo>) getIntent().getSerializableExtra(
				"infos");
		// Runs before the adapter is set, so the adapter's first getCount already sees the first
		// page.
		initdate();
		lv_xinzhongbaoxian = (PullToRefreshListView) findViewById(R.id.lv_xinzhongbaoxian);
		aadpter=new MyAadpter();
		lv_xinzhongbaoxian.setAdapter(aadpter);
		//设置模式
		lv_xinzhongbaoxian.setMode(PullToRefreshBase.Mode.BOTH);
		lv_xinzhongbaoxian.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			/**
			 * 下拉刷新方法回调
			 */
			@SuppressLint("ShowToast")
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				new MyTask().execute();
				// The sizes are compared just after the task is started, so the toast appears only
				// when listItem already held every record at the moment of the pull.
				if(infos.size() == listItem.size()){
						Toast.makeText(GRCBSelectActivity.this, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	/**
	 * 默认加载前10条数据  listItem list集合 存放数据
	 */
	public void  initdate(){
		// Copies min(10, size) entries from the front, so 4 records give rows 0 to 3 and 25 give
		// rows 0 to 9.
		if(infos.size() <= 10){
			for (int i = 0; i < infos.size(); i++) {
				listItem.add(infos.get(i));
			}
		}else{
			for (int i = 0; i < 10; i++) {
				listItem.add(infos.get(i));
			}
		}
	}
	
	
	class MyTask extends AsyncTask<Object,Object,Object>{
		/**
		 * Rows picked by this task, kept apart from listItem until onPostExecute.
		 */
		private ArrayList<SBGRCBInfo> items = new ArrayList<SBGRCBInfo>();

		@SuppressLint("ShowToast")
		@Override
		protected Object doInBackground(Object... params) {
			try {
				// Runs on the worker thread; the new rows join listItem only in onPostExecute.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int listSize=infos.size();
			int listItemSize = listItem.size();
			int rest = listSize - listItemSize;
		
			// Because rest is listSize minus listItemSize, realsize works out to listItemSize +
			// 10, the end of the next page.
			int realsize = listSize - rest + 10;
			//加载时的集合大小是小于 要求加载到集合中的大小
			if(realsize < listSize){
				for (int i = listItemSize; i < realsize; i++) {
					items.add(infos.get(i));
				}
			}else if(realsize >= listSize){
				for (int i = listItemSize; i < listSize; i++) {
					items.add(infos.get(i));
				}
			}
				

			
			return null;
		}
		@Override
		protected void onPostExecute(Object result) {
			// Appending on the UI thread means listItem never changes while the ListView is
			// reading it.
			listItem.addAll(items);
			aadpter.notifyDataSetChanged();
			// Ends the refresh indicator for whichever end was pulled.
			lv_xinzhongbaoxian.onRefreshComplete();
			super.onPostExecute(result);
		}
	}
	
	

	
	class MyAadpter extends BaseAdapter{
		/**
		 * Holder for the row being bound, taken again from convertView's tag on every getView
		 * call.
		 */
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
			// A new row is inflated once, and its three TextViews are cached in a ListTag;
			// recycled rows reuse that tag instead of searching again.
			if(convertView == null){
				convertView = layoutInflater.inflate(R.layout.item_xzbxgrcb, null);
				ListTag listtag = new ListTag();
				listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
				listtag.textView3 = (TextView) convertView.findViewById(R.id.tv_showxbxigrxb);
				convertView.setTag(listtag);
			}
			tag = (ListTag) convertView.getTag();
			String aac030=listItem.get(position).getAac030();
			String aae140=listItem.get(position).getAae140();
			String aac031=listItem.get(position).getAac031();
			tag.textView1.setText(aac030);
			tag.textView2.setText(aae140);
			tag.textView3.setText(aac031);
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
