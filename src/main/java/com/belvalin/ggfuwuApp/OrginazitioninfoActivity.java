/*
 * Lists organization entries taken from the shared DataPoll store, showing three text fields per
 * row. Tapping a row's image starts MyTask with that entry's bh. The task sends a web-service
 * request off the UI thread and gets the reply text back. On the UI thread it then parses the
 * reply into PersonDetial records and opens PersonDetialActivity with the first one. The progress
 * dialog is created in onPreExecute and dismissed in onPostExecute, through the shared dialog
 * field.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvalin.entity.OrganizationBean;
import com.belvalin.entity.PersonDetial;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.DataPoll;
import com.belvalin.util.ToastUtil;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class OrginazitioninfoActivity extends FragmentActivity {
	
	private MyAadpter adapter;
	private PullToRefreshListView lv_ndjf;
	private ArrayList<OrganizationBean> infos;
	private Activity mActivity;
	private ProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_orginazitioninfo);
		// The adapter reads this list directly for count and rows, so getItems must hold a
		// non-null list before this screen starts.
		infos= (ArrayList<OrganizationBean>) DataPoll.getInstance().getItems();
		initView();
		// Assigned after initView but used only in task callbacks, which run after a row tap.
		mActivity=this;
	}
	private void initView() {
		lv_ndjf=(PullToRefreshListView) findViewById(R.id.lv_ndjf);
		adapter=new MyAadpter();
		lv_ndjf.setAdapter(adapter);
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
	}
	class MyAadpter extends BaseAdapter{
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		public MyAadpter(){
		}
		
		
		@Override
		public int getCount() {
			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			return infos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			Viewholder holder;
			// Inflates and caches the row views only when no recycled view is given; otherwise it
			// reuses the holder stored in the tag.
			if(convertView == null){
				convertView = layoutInflater.inflate(R.layout.item_sbmx1,null);
				holder = new Viewholder();
				holder.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
				holder.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
				holder.textView3 = (TextView) convertView.findViewById(R.id.tv_money);
				holder.textView4 = (TextView) convertView.findViewById(R.id.tv_address);
				holder.button = (ImageView) convertView.findViewById(R.id.img_look);
				convertView.setTag(holder);
			}else{
				holder = (Viewholder)convertView.getTag();
				
			}
			// Rebound on every bind, so a recycled row queries the bh of the entry it now shows.
			holder.button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					new MyTask().execute(infos.get(position).getBh());
					
				
				}
			});
			holder.textView1.setText(infos.get(position).getDwmc());
			holder.textView2.setText(infos.get(position).getGzsm());
			holder.textView3.setText(infos.get(position).getZsqk());
			return convertView;
		}
		
		class Viewholder{
			public TextView textView1;
			public TextView textView2;
			public TextView textView3;
			public ImageView button;
			public TextView textView4;
		}
		
	}
	public void returns(View view){
		this.finish();
	}
	class MyTask extends AsyncTask<String,String,String>{
		private String result="";
		@Override
		protected String doInBackground(String... params) {
			TestService ts =null;;
			try {
				ts = new TestService();
				// Builds the request from fixed service and message codes; the tapped entry's bh
				// is the only data added, and initCall returns the reply text.
				ts.initMessage("I90010", "ZPGWXXXXCX", "I90010", "O90010");
				ts.addData("bh", params[0]);
				return ts.initCall("I90010");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Any exception while building or calling returns null, which onPostExecute turns into
			// the time-out toast.
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissed before parsing, so the dialog closes on success and on failure alike.
			dialog.dismiss();
			ParseXmlInfo parseXml;
			// A failed parse or an empty list throws inside this try. No screen opens, and the
			// time-out toast (null result) or the no-result toast shows. Only the first parsed
			// entry is shown.
			try {
			     parseXml = new ParseXmlInfo();
			     List<PersonDetial> list =parseXml.getPersonDetial(result);
			     PersonDetial detial=list.get(0);
			     Intent intent=new Intent(mActivity, PersonDetialActivity.class);
			     intent.putExtra("detail",detial);
			     intent.putExtra("title",detial.getDwmc());
			     startActivity(intent);
				
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.showShort(mActivity, getString(result == null ? R.string.datadeley : R.string.no_result));
			}
		}

		@Override
		protected void onPreExecute() {
			// onPreExecute runs on the UI thread before doInBackground; the dialog goes into the
			// activity field so onPostExecute can close it.
			dialog = new ProgressDialog(mActivity, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(UiUtil.getContext(),
					dialog);
			super.onPreExecute();
		}
		
	}
}
