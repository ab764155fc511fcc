/*
 * Shows a recruitment page with a four-column grid of shortcut tiles above a list of at most ten
 * topics loaded from a web service. The view is inflated and bound once in onCreate, and
 * onCreateView reuses it. On creation MyTaskzphgg requests topics for a date range and parses them
 * into infos. initdate then copies up to ten of them into listItem, and MyAdapter shows them in
 * the list. Tiles 0 to 2 open query activities with num 13 to 15, and tile 3 sets num to 16 and
 * runs MyTaskzp. MyTaskzp reads the shared num to build its request and to decide what to open
 * with the parsed reply.
 */
package com.belvalin.fragment.NewFuwu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.constion.ConstionID;
import com.belvalin.entity.DateInfo;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.ZPQueryLargestRecruitPosition;
import com.belvalin.entity.ZPQueryValidShowRoomTopic;
import com.belvalin.ggfuwuApp.QueryDepartSelectActivity;
import com.belvalin.ggfuwuApp.QueryJobfairInfoActivity;
import com.belvalin.ggfuwuApp.QueryJobfairSelectActivity;
import com.belvalin.ggfuwuApp.QueryLargestopSelectActivity;
import com.belvalin.ggfuwuApp.QueryPostSelectActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.InitDataUtil;
import com.belvalin.util.MethodsUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;
import com.belvalin.view.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;

public class RecruitFragment extends Fragment {
    /**
     * Holds the code of the last tapped tile; MyTaskzp reads it on the worker thread and again in
     * onPostExecute, so it must be set before execute.
     */
    private int num=0;
    private Context context;
    /**
     * Backs MyAdapter and holds at most the first ten entries of infos, in the same order.
     */
    private ArrayList<ZPQueryValidShowRoomTopic> listItem;
    private MyAdapter mAdapter;
    /**
     * Holds the full parsed topic list; it is null until MyTaskzphgg finishes and stays null if
     * parsing throws.
     */
    private ArrayList<ZPQueryValidShowRoomTopic> infos;
    private String startDate;
    private String endDate;
    /**
     * Created in MyTaskzp.onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog dialog;
    @Bind(R.id.lin_fuwu_title)
    LinearLayout mLinFuwuTitle;
    @Bind(R.id.gv_content_fuwu_two)
    MyGridView gv_content_fuwu_two;
    @Bind(R.id.lv_ndjf)
    ListView pullrelist;
    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here with no parent means one view object outlives view recreation, and
        // onCreateView only detaches and returns it.
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_recruit,null);
        // Binding must come before InitJobAdapter, which uses gv_content_fuwu_two.
        ButterKnife.bind(this,view);
        InitView();
        InitJobAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //视图只在onCreate中创建一次，复用前先从旧的父布局移除
        ViewGroup p = (ViewGroup)view.getParent();
        if(p!=null){
            p.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void InitView() {
        context = getActivity();
        listItem = new ArrayList<>();
        // On a new instance infos is null, so the topic request starts as soon as the fragment is
        // created.
        if (infos==null){
            new MyTaskzphgg().execute();
        }
    }

    //最多显示前10条招聘会数据
    public void initdate() {
        // If infos is null, listItem stays empty and the list shows no rows; each call appends, so
        // listItem is not cleared first.
        if (infos!=null){
            // Example: 4 topics copies indices 0 to 3, and 25 topics copies only indices 0 to 9.
            if (infos.size()<=10){
                for (int i = 0; i < infos.size(); i++) {
                    listItem.add(infos.get(i));
                }
            }else{
                for (int i = 0; i < 10; i++) {
                    listItem.add(infos.get(i));
                }
            }

        }
    }


    private void InitJobAdapter() {//招聘跳转
        // The "images" and "texts" keys of each map from InitDataUtil fill the icon and label
        // views of item_content_fuwu.
        SimpleAdapter adaptertwo = new SimpleAdapter(getActivity(), InitDataUtil.initData(ConstionID.imagesjob, ConstionID.textsjob), R.layout.item_content_fuwu, new String[]{"images", "texts"}, new int[]{R.id.iv_fuwu_image, R.id.tv_fuwu_text});
        gv_content_fuwu_two.setNumColumns(4);
        gv_content_fuwu_two.setAdapter(adaptertwo);
        gv_content_fuwu_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position follows the order of the tile arrays; positions above 3 do nothing.
                switch (position) {
                    case 0:
                        num = 13;
                        Intent intent = new Intent(context, QueryJobfairSelectActivity.class);
                        intent.putExtra("num",num);
                        startActivity(intent);
                        break;
                    case 1:
                        num = 14;
                        Intent intents = new Intent(context, QueryDepartSelectActivity.class);
                        intents.putExtra("num",num);
                        startActivity(intents);

                        break;
                    case 2:
                        num = 15;
                        Intent intent2 = new Intent(context, QueryPostSelectActivity.class);
                        intent2.putExtra("num",num);
                        startActivity(intent2);
                        break;
                    case 3:
                        // num is set before execute because doInBackground builds the request body
                        // only when num is 16.
                        num = 16;
                        new MyTaskzp().execute();
                        break;
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * A raw AsyncTask, so the reply travels as Object from doInBackground to onPostExecute.
     */
    class MyTaskzp extends AsyncTask {
        String result = "";
        TestService testService = new TestService();
        /**
         * Shown in an alert when the reply comes back empty.
         */
        private String message = "\u93cc\u30e8\ue1d7\u93c1\u7248\u5d41\u6d93\u8679\u2516";
        @Override
        protected Object doInBackground(Object... params) {
            try {
                if(num==16) {
                    testService.initMessage("I90095", "LGRCTPSTON", "I90095", "O90095");
                    // Asks for page 1 with a page size of 200 positions.
                    testService.addData("pageNo","1");
                    testService.addData("pageSize","200");
                }
                // If anything here throws, result keeps its initial empty string, and
                // onPostExecute shows the empty-reply alert.
                result = testService.initCall("I90095");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
        @Override
        protected void onPostExecute(Object result) {
            String results = (String)result;//线程结果
            // A null reply shows a toast, an empty reply shows the alert, and anything else is
            // parsed.
            if(results != null) {
                ParseXmlInfo info = new ParseXmlInfo();
                if ("".equals(results)) {
                    CustomProgressDialog.alertNullDialog(context, message);
                } else {
                    if (num == 16) {
                        ArrayList<ZPQueryLargestRecruitPosition> infos = null;
                        try {
                            // If parsing throws, infos stays null and the activity still starts,
                            // with a null extra.
                            infos = info.queryLargestRecruitPosition(results);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(context, QueryLargestopSelectActivity.class);
                        // An ArrayList resolves to the Serializable overload of putExtra, so its
                        // elements must serialize when the intent is sent.
                        intent.putExtra("infos", infos);
                        startActivity(intent);
                    }
                }
            }else{
                if (results == null){
                    Toast.makeText(context,"\u93c1\u7248\u5d41\u93cc\u30e8\ue1d7\u74d2\u546e\u6902",Toast.LENGTH_SHORT).show();
                }
            }
            // Runs on every branch, closing the dialog that onPreExecute opened.
            dialog.dismiss();
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before doInBackground, so dialog is set before
            // onPostExecute dismisses it.
            dialog = new ProgressDialog(context, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(context, dialog);
            super.onPreExecute();
        }
    }

    /**
     * Builds one row per listItem entry, with a title, a second line and a button.
     */
    class MyAdapter extends BaseAdapter {
        private ListTag tag;
        /**
         * Uses context, which InitView sets before any adapter can exist.
         */
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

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
            // Rows are inflated once, and their child views are cached in a ListTag so recycled
            // rows skip findViewById.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_select_zp, null);
                ListTag listtag = new ListTag();
                listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
                listtag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
                listtag.button = (Button) convertView.findViewById(R.id.tv_look);
                convertView.setTag(listtag);
            }
            // tag is overwritten on every call, so it only refers to the current row during
            // getView.
            tag = (ListTag) convertView.getTag();
            tag.textView1.setText((listItem.get(position).getAcb332()));
            tag.textView2.setText((listItem.get(position).getAab045()));
            // The listener is replaced on each bind so a recycled row opens its own position. That
            // position also indexes infos, because listItem copies infos from index 0.
            tag.button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(context, QueryJobfairInfoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("infos", infos);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    class MyTaskzphgg extends AsyncTask {
        String result = "";
        TestService testService = new TestService();
        @Override
        protected Object doInBackground(Object... params) {
            try {
                    // Dates use the yyyyMMdd format, and either one is left out of the request
                    // when it is empty.
                    DateInfo dateInfo = MethodsUtil.dateInfo("yyyyMMdd", Calendar.MONTH, 1);
                    endDate = dateInfo.getStartDate();
                    startDate = dateInfo.getEndDate();

                    testService.initMessage("I90095", "ROOMTOPIC", "I90095", "O90095");
                    if (!"".equals(startDate)) {
                        testService.addData("start_time", startDate);
                    }
                    if (!"".equals(endDate)) {
                        testService.addData("end_time", endDate);
                    }
                // An exception keeps result as the empty string.
                result = testService.initCall("I90095");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
        @Override
        protected void onPostExecute(Object result) {
            String results = (String) result;//线程结果
            ParseXmlInfo info = new ParseXmlInfo();
            try {
                // On a parse failure, infos keeps its earlier value, which is null on the first
                // load, so the list stays empty.
                infos = info.queryValidShowRoomTopic(results);
            } catch (Exception e) {
                e.printStackTrace();
            }
            initdate();
            // The adapter is created only after listItem is filled, so the list first appears with
            // its data. The views are unbound if the view was destroyed before the reply came.
            mAdapter = new MyAdapter();
            // pullrelist is null after ButterKnife.unbind, so the adapter is created but not
            // attached.
            if (pullrelist != null) {
                pullrelist.setAdapter(mAdapter);
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
