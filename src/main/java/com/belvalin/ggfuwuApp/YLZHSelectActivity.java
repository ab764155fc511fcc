/*
 * Shows a paged list of medical account records passed in the launching Intent under "infos", ten
 * rows at first and up to ten more per pull. onCreate reads the full list, initdate copies the
 * first page into listItem, and the adapter renders only listItem. Each pull starts a MyTask,
 * which picks the next slice on a background thread after a one-second pause and appends it on the
 * UI thread. Each row's button opens YLZHInfoActivity with the whole list and that row's position.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.belvalin.entity.SBYLZHInfo;

import java.util.ArrayList;

public class YLZHSelectActivity extends Activity{
	private PullToRefreshListView lv_ndjf;
	private TextView tx_title,tv_show_id,tv_show_dl;
	/**
	 * infos is the full list and is never changed here; listItem is the shown prefix of it and
	 * only grows.
	 */
	private ArrayList<SBYLZHInfo> infos;
	private ArrayList<SBYLZHInfo> listItem = new ArrayList<SBYLZHInfo>();
	private MyAadpter aadpter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ndjfselect);
		tx_title=(TextView) findViewById(R.id.tx_title);
		tx_title.setText("医疗账户");
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
		tv_show_id.setText("姓名");
		tv_show_dl.setText("社保卡号");
		// If the extra is missing, infos is null and initdate throws on its first size check.
		infos = (ArrayList<SBYLZHInfo>) getIntent().getSerializableExtra("infos");
		// Fills listItem before the adapter is built, so the first layout already shows the first
		// page.
		initdate();
		lv_ndjf = (PullToRefreshListView) this.findViewById(R.id.lv_ndjf);
		aadpter = new MyAadpter();
		lv_ndjf.setAdapter(aadpter);
		// Pulls from either end trigger a load, and both append rows at the bottom.
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
		lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				new MyTask().execute();
				// This check runs right after the task starts, before it adds rows, so it compares
				// the count from before the pull; the toast shows only when every row was already
				// shown, and the task still runs and ends the refresh.
				if(infos.size() == listItem.size()){
		    	  Toast.makeText(YLZHSelectActivity.this, "已无数据加载了！", Toast.LENGTH_SHORT).show();
		    	  }
			}
		});
	}
	class MyAadpter extends BaseAdapter{
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		/**
		 * One tag field is shared by all rows and overwritten on each getView call.
		 */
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

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row view is inflated only when no recycled one is given; its ListTag keeps the
			// child lookups so reuse skips findViewById.
			if(convertView==null){
				convertView=layoutInflater.inflate(R.layout.item_xzbx, null);
				ListTag listtag=new ListTag();
				listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
				listtag.button = (Button) convertView.findViewById(R.id.tv_look);
				convertView.setTag(listtag);
			}
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAac003());
			tag.textView2.setText(listItem.get(position).getBkd030());
			// The listener is set again on every bind because a recycled view still holds the
			// listener for its old position.
			tag.button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(YLZHSelectActivity.this, YLZHInfoActivity.class);
					// listItem is a prefix of infos, so a position in listItem is also the
					// record's index in infos.
					intent.putExtra("position", position);
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});
			return convertView;
		}
		
	}
	/**
	 * Copies the first min(10, size) records, e.g. 4 infos give 4 rows and 25 give 10.
	 */
	public void initdate(){
		if(infos.size() <= 10){
			for(int i = 0 ; i < infos.size(); i++){
				listItem.add(infos.get(i));
			}
		}else {
			for (int i = 0; i < 10; i++) {
				listItem.add(infos.get(i));
			}
		}
	}
	
	class MyTask extends AsyncTask{
		/**
		 * items is per task; an AsyncTask runs only once, so each pull builds a new MyTask.
		 */
		private ArrayList<SBYLZHInfo> items = new ArrayList<SBYLZHInfo>();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int total = infos.size();
			int shown = listItem.size();
			int rest = total - shown;
			// rest = total - shown, so end is shown + 10, the end of the next ten-row page. Example:
			// 25 infos, 10 shown: end = 20, rows 10..19 are added. Next pull: end = 30 >= 25, so rows
			// 20..24 are added.
			int end = total - rest + 10;
			if(end < total){
				for(int i = shown ; i < end ; i ++){
					items.add(infos.get(i));
				}
			}else if(end >= total){
				for(int i = shown ; i < total ; i ++){
					items.add(infos.get(i));
				}
			}
			// The result is unused; the rows travel to onPostExecute through items.
			return null;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			// The new rows join listItem here, on the UI thread, and show after this notify; the
			// pull state then ends.
			listItem.addAll(items);
			aadpter.notifyDataSetChanged();
			lv_ndjf.onRefreshComplete();
			super.onPostExecute(result);
		}
		
	}
	/**
	 * Closes the screen; it takes a View so it can serve as a click handler.
	 */
	public void returns(View view){
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// finish is called, and the key still goes on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			}
		return super.onKeyDown(keyCode, event);
	}
}
