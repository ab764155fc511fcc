/*
 * Shows a list of units passed in through the intent extra "infos", ten at a time, and lets the
 * user open either a unit's details or its recruitment postings. onCreate fills listItem with the
 * first page and binds MyAadpter to it. It also wires pull-to-refresh to MyTask, which appends the
 * next page after a one-second pause. Tapping a row runs MyTasks, which calls the I90095 service
 * with the unit's aab001, parses the XML reply and opens QueryRecruitSelectActivity. A row's
 * button instead opens QueryDepartmentInfoActivity with the full list and that row's position.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.QueryAllDepartmentInShowTopic;
import com.belvalin.entity.QueryNewOrgRecruitNull;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

public class QueryDepartmentSelectActivity extends Activity {


	/**
	 * The activity itself, kept so the inner tasks can build toasts, dialogs and intents from it.
	 */
	private Context context;
	private TextView tx_title;

	private TextView tv_show_id;

	private TextView tv_show_dl;

	private PullToRefreshListView pullrelist;

	/**
	 * Adapter over listItem; MyTask calls notifyDataSetChanged on it after each append.
	 */
	private MyAadpter aadpter;
	/**
	 * Entries currently shown: initdate puts in the first page and each pull adds the next one,
	 * copying from infos in order.
	 */
	private ArrayList<QueryAllDepartmentInShowTopic> listItem = new ArrayList<QueryAllDepartmentInShowTopic>();
	/**
	 * Full list read from the intent; it is only read by index here and never changed.
	 */
	private ArrayList<QueryAllDepartmentInShowTopic> infos;

	// 每次加载的条数
	private int numbers;
	// 服务器返回值
	private String result = null;
	//招聘信息
	private ArrayList<QueryNewOrgRecruitNull> infosDe;
	//选中单位的编号
	private String aab001;
	/**
	 * The steps run in a fixed order: infos must be read before initdate uses it, and listItem
	 * must hold the first page before the adapter is attached, so the list shows at once.
	 */
	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_query_zphgg_select);

		context = QueryDepartmentSelectActivity.this;
		tx_title = (TextView) findViewById(R.id.tx_title);

		tv_show_id = (TextView) findViewById(R.id.tv_show_id);

		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
		//动态修改头布局
		tx_title.setText("单位信息");

		tv_show_id.setText("单位名称");

		//修改第二行列表
		tv_show_dl.setText("单位性质");
		//设置显示条数默认为10
		numbers = 10;
		//获取数据
		infos = (ArrayList<QueryAllDepartmentInShowTopic>) getIntent().getSerializableExtra("infos");
					
		initdate();
		pullrelist = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		
		aadpter = new MyAadpter();
		pullrelist.setAdapter(aadpter);
		// With both modes on, pulling down at the top and pulling up at the bottom reach the same
		// listener, so either gesture loads the next page.
		pullrelist.setMode(PullToRefreshBase.Mode.BOTH);
		// 设置下拉刷新
		pullrelist
		.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(
					PullToRefreshBase<ListView> refreshView) {
				
				// The task picks the next page on a background thread and appends it when done. The
				// size check below runs at once, so it compares against the count from before this pull.
				MyTask myTask = new MyTask();
				//执行获取数据的任务
				myTask.execute();

				//条目已无数据显示
				if(infos.size()==listItem.size()){
					Toast.makeText(QueryDepartmentSelectActivity.this, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
//条目的点击事件
pullrelist
.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// The click position is lowered by one before indexing, so position 1 picks the first
		// entry; infos can be indexed because listItem was copied from its start in the same
		// order.
		aab001= infos.get(position-1).getAab001();
		// aab001 is a field that the task's background thread reads, so it has to be set before
		// execute is called.
		MyTasks myTask = new MyTasks();
		//执行获取数据的任务
		myTask.execute();
	}
});

	}
	//初始化listview
		public void initdate(){
			// Copies the first min(size, numbers) entries: with 25 entries and numbers at 10 the
			// else branch copies indexes 0 to 9, and with 7 entries all 7 are copied. A missing
			// "infos" extra makes infos null, and size() then throws.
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
	  /**
	   * Takes a View so it can serve as a click handler; it only closes this screen.
	   */
	  public void returns(View view){
		  		finish();
	  }
	  /**
	     * 返回键的监听
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // The back key closes the screen here, and the event is still passed on to the
	        // superclass handler.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {

	            finish();

	        }
	        return super.onKeyDown(keyCode, event);
	    }
	    /**
	     * 动态填写listview展示的内容
	     */
	    class MyAadpter extends BaseAdapter{
	    	/**
	    	 * Holder of the row being bound; it is reassigned on every getView call.
	    	 */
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
				// A recycled row keeps its ListTag, so the findViewById lookups run only when a
				// row is first inflated.
				if (convertView == null) {
					convertView = layoutInflater.inflate(R.layout.item_select_zp, null);
					ListTag listtag = new ListTag();
					listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
					listtag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
					listtag.button = (Button) convertView.findViewById(R.id.tv_look);
					convertView.setTag(listtag);
				}
				tag = (ListTag)convertView.getTag();
				tag.textView1.setText(listItem.get(position).getAab004());
				tag.textView2.setText(listItem.get(position).getAab019());
				
				// The listener is replaced on every bind, so a recycled button opens the entry for
				// its current position and not for the row it was first made for.
				tag.button.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(QueryDepartmentSelectActivity.this, QueryDepartmentInfoActivity.class);
						// The next screen gets the whole list plus the index and picks the entry
						// itself.
						intent.putExtra("position", position);
						intent.putExtra("infos", infos);
						startActivity(intent);
					}
				});
			
				return convertView;
			}
			
		}
// --------------点击单位条目的异步任务处理-----------------------
//点击行政单位异步处理
		class MyTasks extends AsyncTask<Object, Object, Object>{

			/**
			 * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread, so it
			 * stays up for the whole request.
			 */
			private ProgressDialog dialog ;
			
			@Override
			protected Object doInBackground(Object... params) {
				try {
					TestService testService = new TestService();
					testService.initMessage("I90095", "ORGRECRUIT", "I90095", "O90095");

					// The chosen unit number goes under the key acb200; page number and page size
					// are sent as fixed strings.
					testService.addData("acb200", aab001);
					testService.addData("pageNo", "50");
					testService.addData("pageSize", "10");
					//调用服务端
					result = testService.initCall("I90095");
					Log.i("test", "result:"+result);
				} catch (Exception e) {
					e.printStackTrace();
					// result is a field shared with other calls, so a failed call sets it back to
					// null and onPostExecute shows the timeout toast.
					result = null;
				}
				return result;
			}
			@SuppressLint("ShowToast")
			@Override
			protected void onPostExecute(Object result) {
				String results = (String)result;
				ParseXmlInfo info = new ParseXmlInfo();
				//解析xml数据
				infosDe = results == null ? null : info.queryNewOrgRecruitNull(results);
				// A failed call (null) shows the timeout toast, an empty parse result a toast of its
				// own; both stay here. Otherwise the list goes on together with aab001 as "acb200",
				// and the next screen sends it with each detail request.
				if (infosDe == null) {
					Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
				} else if (infosDe.size()==0) {
					Toast.makeText(context, "无数据显示" ,Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(context, QueryRecruitSelectActivity.class);
					intent.putExtra("infos", infosDe);
					intent.putExtra("acb200", aab001);
					startActivity(intent);
					}
				// The dialog is closed in every branch, after any next screen has been started.
				dialog.dismiss();
				super.onPostExecute(result);
			}
			@Override
			protected void onPreExecute() {
				// Runs on the UI thread before doInBackground, so the dialog is on screen while
				// the request is pending.
				dialog = new ProgressDialog(context, R.style.dialog);
				CustomProgressDialog.creatProgressDialog(context, dialog);
				super.onPreExecute();
			}

			
		}
// --------------下拉加载更多数据的异步任务-----------------------	    
	    class MyTask extends AsyncTask<Object, Object, Object>{
			/**
			 * Filled on the background thread and added to listItem only in onPostExecute, so the
			 * adapter never sees a half-filled list.
			 */
			ArrayList<QueryAllDepartmentInShowTopic> rows = new ArrayList<QueryAllDepartmentInShowTopic>();

			@Override
			protected Object doInBackground(Object... params) {
				 
				 try {
					// The pause only delays the refresh; the data is already in memory.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				int total = infos.size();
				int shown = listItem.size();
				int rest = total - shown;
				// total - rest equals shown, so end = shown + numbers. With 25 entries and 10 shown,
				// end = 20 and indexes 10 to 19 are added. On the next pull end = 30 >= 25, so only 20 to
				// 24 are added. After that the loops add nothing.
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
				// Runs on the UI thread, where the adapter reads listItem: the rows join it here.
				// It redraws the rows and then hides the refresh indicator.
				listItem.addAll(rows);
				aadpter.notifyDataSetChanged();
				pullrelist.onRefreshComplete();
				super.onPostExecute(result);
			}
		
		}	





}
