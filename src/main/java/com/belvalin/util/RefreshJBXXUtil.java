/*
 * Loads the next page of up to ten SBUserInfo rows from infos into listItem after a one-second
 * pause, then refreshes the pull-to-refresh list. The caller passes both lists and the view;
 * listItem must be the list the view's adapter reads. The slice is chosen on a background thread
 * and appended on the UI thread.
 */
package com.belvalin.util;

import android.os.AsyncTask;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvalin.entity.SBUserInfo;

import java.util.ArrayList;

public class RefreshJBXXUtil extends AsyncTask {

	private ArrayList<SBUserInfo> listItem;
	private ArrayList<SBUserInfo> infos;
	private PullToRefreshListView lv_ndjf;
	/**
	 * Filled in the background and added once in onPostExecute; a task instance runs only once.
	 */
	private ArrayList<SBUserInfo> items = new ArrayList<SBUserInfo>();
	public RefreshJBXXUtil(ArrayList<SBUserInfo> listItem, ArrayList<SBUserInfo> infos, PullToRefreshListView lv_ndjf) {

		this.listItem = listItem;
		this.infos = infos;
		this.lv_ndjf = lv_ndjf;

	}


	@Override
	protected Object doInBackground(Object... params) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// listItem only changes in onPostExecute, so its size is stable here while this task runs.
		int total = infos.size();
		int shown = listItem.size();
		int rest = total - shown;
		// end equals shown + 10. Example: 25 infos, 20 shown: end = 30 >= 25, so only rows 20..24 are
		// added.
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
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		// Runs on the UI thread, where the list reads listItem: the new rows join it here.
		listItem.addAll(items);
		ListAdapter adapter = lv_ndjf.getRefreshableView().getAdapter();
		// A ListView with header or footer views wraps the adapter, so it is unwrapped to reach
		// the adapter that owns the data; the cast fails if that is not a BaseAdapter.
		if (adapter instanceof WrapperListAdapter) {
			adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
		}
		((BaseAdapter) adapter).notifyDataSetChanged();
		// Ends the pull indicator so the list accepts the next pull.
		lv_ndjf.onRefreshComplete();
		super.onPostExecute(result);
	}

}
