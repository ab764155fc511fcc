/*
 * Lists the recruitment postings of one unit, ten at a time; the postings arrive as "infos" and
 * the unit number as "acb200". initdate fills listItem with the first page and MyAadpter binds it.
 * Each pull runs MyTask, which appends the next page after a pause. A row's button stores that
 * posting's acb210 and runs MyTasks, which asks the I90095 service for the posting's details by
 * acb200 and acb210, parses the reply and opens QueryRecruitInfoActivity.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import com.belvalin.entity.QueryNewOrgRecruitNull;
import com.belvalin.entity.ZPQueryPostInfoDetail;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.utils.testwebservice.TestService;

import java.util.ArrayList;

public class QueryRecruitSelectActivity extends Activity {


	private Context context;
	private TextView tx_title;

	private TextView tv_show_id;

	private TextView tv_show_dl;

	private PullToRefreshListView pullrelist;

	private MyAadpter aadpter;
	/**
	 * Postings shown so far, copied from the start of infos in order.
	 */
	private ArrayList<QueryNewOrgRecruitNull> listItem = new ArrayList<QueryNewOrgRecruitNull>();
	/**
	 * Full list from the intent; row positions index it directly.
	 */
	private ArrayList<QueryNewOrgRecruitNull> infos;

	// 每次加载的条数
	private int numbers;
	// 服务器返回值
	private String result = null;
	//岗位详细信息
	private ArrayList<ZPQueryPostInfoDetail> infosDe;
	//选中岗位的编号
	private String acb210;
	/**
	 * Unit number from the intent, sent with every detail request; it is null if the extra is
	 * absent.
	 */
	private String acb200;
	/**
	 * infos must be read before the log line and initdate, which both call methods on it, and
	 * listItem must hold the first page before the adapter is attached.
	 */
	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_query_zphgg_select);

		context = QueryRecruitSelectActivity.this;
		tx_title = (TextView) findViewById(R.id.tx_title);

		tv_show_id = (TextView) findViewById(R.id.tv_show_id);

		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
		//动态修改头布局
		tx_title.setText("岗位信息");

		tv_show_id.setText("岗位名称");

		//修改第二行列表
		tv_show_dl.setText("单位名称");
		//设置显示条数默认为10
		numbers = 10;
		//获取数据
		infos = (ArrayList<QueryNewOrgRecruitNull>) getIntent().getSerializableExtra("infos");
		Log.i("test","该咋地："+infos.toString());
		//获取单位编号
		acb200 = getIntent().getStringExtra("acb200");
					
		initdate();
		pullrelist = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		
		aadpter = new MyAadpter();
		pullrelist.setAdapter(aadpter);
		// Pulling at the top or at the bottom both reach the one listener below.
		pullrelist.setMode(PullToRefreshBase.Mode.BOTH);
		// 设置下拉刷新
		pullrelist
		.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(
					PullToRefreshBase<ListView> refreshView) {
				
				MyTask myTask = new MyTask();
				//执行获取数据的任务
				myTask.execute();

				//条目已无数据显示
				if(infos.size()==listItem.size()){
					// The task appends later, so this check sees the count from before the pull,
					// and the message shows only when everything was already listed.
					Toast.makeText(context, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
	}
	//初始化listview
		@SuppressLint("ShowToast")
		public void initdate(){
			// With 14 postings the else branch copies indexes 0 to 9; with 10 or fewer, all of
			// them are copied.
			if (infos.size() <= numbers) {
				for (int i = 0; i < infos.size(); i++) {
					listItem.add(infos.get(i));
				}
			} else {
				for (int i = 0; i < numbers; i++) {
					listItem.add(infos.get(i));
				}
			}
			
		}
	  public void returns(View view){
		  		finish();
	  }
	  /**
	     * 返回键的监听
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {

	            finish();

	        }
	        return super.onKeyDown(keyCode, event);
	    }
	    /**
	     * 动态填写listview展示的内容
	     */
	    class MyAadpter extends BaseAdapter{
	    	private ListTag tag;
	    	LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	
			@Override
			public int getCount() {
				return listItem.size();
			}

			@Override
			public Object getItem(int position) {
				return  listItem.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				// A recycled row reuses its ListTag, so the view lookups run only on first
				// inflation.
				if (convertView == null) {
					convertView = layoutInflater.inflate(R.layout.item_select_zp, null);
					ListTag listtag = new ListTag();
					listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
					listtag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
					listtag.button = (Button) convertView.findViewById(R.id.tv_look);
					convertView.setTag(listtag);
				}
				tag = (ListTag)convertView.getTag();
				tag.textView1.setText(listItem.get(position).getAcb217());
				tag.textView2.setText(listItem.get(position).getAab004());
				// The listener is rebound each time, and it uses the adapter's own position with
				// no offset; because listItem is copied from the start of infos, that index names
				// the same posting in both lists.
				tag.button.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						//取点击行对应的岗位编号
						acb210 = infos.get(position).getAcb210();
						// Each tap starts a new task, whose background thread reads acb210 when it
						// runs.
						MyTasks myTask = new MyTasks();
						//执行获取数据的任务
						myTask.execute();
					}
				});
			
				return convertView;
			}
			
		}
	    
// --------------下拉加载更多数据的异步任务-----------------------
	    class MyTask extends AsyncTask<Object, Object, Object>{
			/**
			 * Filled in the background and added to listItem only on the UI thread in
			 * onPostExecute.
			 */
			ArrayList<QueryNewOrgRecruitNull> rows = new ArrayList<QueryNewOrgRecruitNull>();

			@Override
			protected Object doInBackground(Object... params) {
				 
				 try {
					// The pause only delays the refresh; the postings are already in memory.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				int total = infos.size();
				int shown = listItem.size();
				int rest = total - shown;
				// end = shown + numbers. With 14 postings and 10 shown, end = 20 >= 14, so indexes 10
				// to 13 are added. Later pulls add nothing.
				int end = total - rest + numbers ;
				if (end < total) {
					for (int i = shown; i < end; i++) {
						rows.add(infos.get(i));
					}
				}else if(end>=total){
					for (int i = shown; i < total; i++) {
						rows.add(infos.get(i));
					}
				}
				// The return value is not used; the page is passed on through rows.
				return null;
			}
			@Override
			protected void onPostExecute(Object result) {
				// The rows join the list here, on the UI thread, where the adapter reads it.
				listItem.addAll(rows);
				aadpter.notifyDataSetChanged();
				pullrelist.onRefreshComplete();
				super.onPostExecute(result);
			}
		
		}
	    
// --------------点击岗位"查看详情"的异步任务处理-----------------------
		class MyTasks extends AsyncTask<Object, Object, Object>{

			
			
			@Override
			protected Object doInBackground(Object... params) {
				try {
					TestService testService = new TestService();
					testService.initMessage("I90095", "POSTDETAIL", "I90095", "O90095");
					
					// acb200 comes from the intent and acb210 from the tapped row.
					testService.addData("acb200", acb200);
					testService.addData("acb210", acb210);
					//调用服务端
					result = testService.initCall("I90095");
				} catch (Exception e) {
					e.printStackTrace();
					result = null;
				}
				// result is a field shared with earlier calls; a failed call leaves it null, not
				// the previous response.
				return result;
			}
			@SuppressLint("ShowToast")
			@Override
			protected void onPostExecute(Object result) {
				// The value is what doInBackground returned, which was the shared result field at
				// that moment.
				String results = (String)result;
				ParseXmlInfo info = new ParseXmlInfo();
				//解析xml数据
				try {
				// Any exception from parsing or from starting the next screen is caught below and
				// only printed, so no toast appears in that case.
				infosDe = results == null ? null : info.queryPostInfoDetail(results);
				// A failed call (null) shows the timeout toast and an empty parse result a toast of
				// its own. Otherwise the detail list is handed to QueryRecruitInfoActivity, which
				// shows its last entry.
				if (infosDe == null) {
					Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
				} else if (infosDe.size()==0) {
					Toast.makeText(context, "无数据显示" ,Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(context, QueryRecruitInfoActivity.class);
					intent.putExtra("infos", infosDe);
					startActivity(intent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				super.onPostExecute(result);
			}

			
		}

}
