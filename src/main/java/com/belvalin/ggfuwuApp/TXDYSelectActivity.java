/*
 * Shows a list of records passed in the "infos" extra, ten at first and up to ten more on each
 * pull of the list. listItem is always a leading run of infos in the same order, so a row's
 * position is also its index in infos. Pulling from either end starts MyTask, which waits one
 * second and collects the next slice on a background thread. The slice is appended on the main
 * thread, where the adapter is notified and the refresh indicator stops. Each row's button opens
 * TXDYInfoActivity with the full list and the row's position.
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
import com.belvalin.entity.SBTXDYInfo;

import java.util.ArrayList;

public class TXDYSelectActivity extends Activity {
    private TextView tx_title;
    private TextView tv_show_id;
    private TextView tv_show_dl;
    private PullToRefreshListView lv_ndjf;
    private ArrayList<SBTXDYInfo> infos;
    /**
     * The shown prefix of infos, and the only list the adapter reads.
     */
    private ArrayList<SBTXDYInfo> listItem = new ArrayList<SBTXDYInfo>();
    private MyAadpter aadpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndjfselect);

        tx_title = (TextView) findViewById(R.id.tx_title);
        tx_title.setText("退休待遇明细");
        tv_show_id = (TextView) findViewById(R.id.tv_show_id);
        tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
        tv_show_id.setText("待遇名称");
        tv_show_dl.setText("待遇金额");
        infos = (ArrayList<SBTXDYInfo>) getIntent().getSerializableExtra(
                "infos");
        // Fills the first page before the adapter is created, so the adapter starts with those
        // rows.
        initdate();

        lv_ndjf = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
        aadpter = new MyAadpter();
        lv_ndjf.setAdapter(aadpter);
        // BOTH lets a pull from either the top or the bottom trigger the same load of further
        // rows. Neither end reloads the rows already shown.
        lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
        lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                new MyTask().execute();
                // Checked when the pull starts, before the task appends anything. So the message
                // appears only on a pull made after every record is already shown.
                if (infos.size() == listItem.size()) {
                    Toast.makeText(TXDYSelectActivity.this, "已无数据加载了！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void initdate() {
        // For example, 3 records show all 3, and 25 records show the first 10.
        if (infos.size() <= 10) {
            for (int i = 0; i < infos.size(); i++) {
                listItem.add(infos.get(i));

            }
        } else {
            for (int i = 0; i < 10; i++) {
                listItem.add(infos.get(i));
            }
        }

    }
    public void returns(View view) {
        finish ();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    class MyTask extends AsyncTask {
        /**
         * Filled in doInBackground and appended to listItem in onPostExecute, so the adapter's
         * list only changes on the main thread.
         */
        private ArrayList<SBTXDYInfo> items = new ArrayList<SBTXDYInfo>();

        @Override
        protected Object doInBackground(Object... arg0) {

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int size = infos.size();
            // 处理不完全显示 的位数
            int shown = listItem.size();
            // shown is the next index to load. size - rest equals shown, so end is shown + 10.
            int rest = size - shown;

            int end = (size - rest) + 10;
            // Worked example with 25 records: shown 10 gives end 20, which loads indices 10 to 19.
            // Shown 20 gives end 30, which is not below 25, so indices 20 to 24 load. Once shown
            // is 25, nothing is added.
            if (end < size) {
                for (int i = shown; i < end; i++) {
                    items.add(infos.get(i));
                }
            } else if (end >= size) {
                for (int i = shown; i < size; i++) {
                    items.add(infos.get(i));
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            listItem.addAll(items);
            aadpter.notifyDataSetChanged();
            // Stops the pull indicator after the new rows are in the list.
            lv_ndjf.onRefreshComplete();
            super.onPostExecute(result);
        }

    }
    class MyAadpter extends BaseAdapter{
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
            if (convertView == null) {
                // A new row gets a ListTag holding its three views, so recycled rows skip the
                // lookups.
                convertView = layoutInflater.inflate(R.layout.item_xzbx, null);
                ListTag listTag = new ListTag();
                listTag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
                listTag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
                listTag.button = (Button) convertView.findViewById(R.id.tv_look);
                convertView.setTag(listTag);
            }
            tag = (ListTag) convertView.getTag();
            tag.textView1.setText(listItem.get(position).getAad122());
            tag.textView2.setText(listItem.get(position).getAic142());
            // The listener is set on every bind, not only on creation, so a recycled row opens the
            // record for its current position.
            tag.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(TXDYSelectActivity.this,
                            TXDYInfoActivity.class);
                    intent.putExtra("position", position);
                    // The whole infos list is sent. Because listItem is a prefix of infos,
                    // position selects the same record in TXDYInfoActivity.
                    intent.putExtra("infos", infos);

                    startActivity(intent);

                }
            });

            return convertView;
        }


    }
}
