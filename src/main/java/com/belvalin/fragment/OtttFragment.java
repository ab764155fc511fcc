/*
 * Shows a fixed seven-row menu in a list and opens a screen for the tapped row. Three parallel
 * arrays hold each row's icon, title and subtitle, and the adapter reads all three at the same
 * index, so they must stay equal in length and in the same order. The view, the list and its
 * adapter are built once in onCreate, and onCreateView only hands back that same view. Row 4 also
 * shows a phone button, which asks for confirmation before opening the dialer.
 */
package com.belvalin.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.constion.ConstionID;
import com.belvalin.ggfuwuApp.OtttFourActivity;
import com.belvalin.ggfuwuApp.OtttOneActivity;
import com.belvalin.ggfuwuApp.OtttThreeActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.MenuViewHolder;

/**
 * 12333咨询
 */
public class OtttFragment extends Fragment {
    private LayoutInflater inflater;
    private ListView lv_12333_show;
    /**
     * Built once in onCreate and returned by every onCreateView call, so the list and its adapter
     * outlive a recreated fragment view.
     */
    private View view;
    //列表显示的图片
    private int[] images = new int[]{R.drawable.one_7, R.drawable.one_2, R.drawable.one_5, R.drawable.one_1,
            R.drawable.one_3, R.drawable.one_4,R.drawable.one_6};
    //列表显示的主标题
    private String[] textsTitle = new String[]{"12333全国统一咨询日", "咨询热点", "服务指南", "消息中心", "常见问题", "每月专栏", "典型案例"};
    //列表显示的副标题
    private String[] texts = new String[]{"话说居民养老保险专题", "咨询热点回放栏目", "服务指南栏目", "12333模块的通知公告、图片新闻列表",
            "常见问题栏目", "推送资讯专栏内容", "典型案例栏目"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getActivity() is available here for
        // inflation.
        inflater = getActivity().getLayoutInflater();
        view = inflater.inflate(R.layout.fragment_ottt, null);
        lv_12333_show = (ListView) view.findViewById(R.id.lv_12333_show);
        //设置显示的相关内容
        lv_12333_show.setAdapter(new Myadpter());
        // Row positions match the array indexes above. Each case launches an activity, and most
        // pass a URL from ConstionID.otttUrl and a title as extras. Position 5 passes only a
        // title, and position 3 passes no extras at all.
        lv_12333_show.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent6 = new Intent(getActivity(), OtttOneActivity.class);
                        intent6.putExtra("url", ConstionID.otttUrl[7]);
                        intent6.putExtra("title", "咨询月专题");
                        startActivity(intent6);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getActivity(), OtttOneActivity.class);
                        intent1.putExtra("url", ConstionID.otttUrl[0]);
                        intent1.putExtra("title", "咨询热点");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent = new Intent(getActivity(), OtttOneActivity.class);
                        intent.putExtra("url", ConstionID.otttUrl[1]);
                        intent.putExtra("title", "服务指南");
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intent2 = new Intent(getActivity(), OtttThreeActivity.class);
                        startActivity(intent2);
                        break;
                    case 4:
                        Intent intent3 = new Intent(getActivity(), OtttOneActivity.class);
                        intent3.putExtra("url", ConstionID.otttUrl[4]);
                        intent3.putExtra("title", "常见问题");
                        startActivity(intent3);
                        break;
                    case 5:
                        Intent intent4 = new Intent(getActivity(), OtttFourActivity.class);
                        intent4.putExtra("title", "每月专栏");
                        startActivity(intent4);
                        break;
                    case 6:
                        Intent intent5 = new Intent(getActivity(), OtttOneActivity.class);
                        intent5.putExtra("url", ConstionID.otttUrl[6]);
                        intent5.putExtra("title", "典型案例");
                        startActivity(intent5);
                        break;
                }
            }
        });
    }

    // 动态创建fragment_ottt视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view may still sit in the container from an earlier view creation. A view can
        // have only one parent, so it is detached before being returned again, here by clearing
        // all children of the old parent without requesting a layout.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        return view;
    }

    /**
     * Adapter over the three parallel arrays. getCount uses the title array's length, so images
     * and texts need at least that many entries or getView would index past their ends.
     */
    class Myadpter extends BaseAdapter {
        // 不是onCreate方法中的inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        @Override
        public int getCount() {
            return textsTitle.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the row's drawable resource id, not its text.
            return images[position];
        }

        @Override
        public long getItemId(int position) {
            // Rows are fixed, so the position also serves as the id.
            return position;
        }

        @SuppressLint("ShowToast")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            MenuViewHolder holder;
            // Child views are inflated and looked up only for a fresh row. A recycled row carries
            // its MenuViewHolder in its tag, so the findViewById calls are skipped.
            if (convertView == null) {
                holder = new MenuViewHolder();
                convertView = inflater.inflate(R.layout.item_ottt, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_ottt);
                holder.textView_title = (TextView) convertView.findViewById(R.id.tv_title_ottt);
                holder.textView = (TextView) convertView.findViewById(R.id.tv_small_title);
                holder.item_ib_phone = (ImageButton) convertView.findViewById(R.id.item_ib_phone);
                holder.view = convertView.findViewById(R.id.item_line_id);
                convertView.setTag(holder);
            } else {
                holder = (MenuViewHolder) convertView.getTag();
            }
            // Only the row at position 4 (common questions) offers the call button. Every other
            // row hides the button and the item_line_id view, which matters when a recycled row
            // came from position 4.
            if (position == 4) {
                holder.item_ib_phone.setVisibility(View.VISIBLE);
                holder.item_ib_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("提示框").setMessage("本次通话由当地运营商按市话标准收取费用!").setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog first warns about call charges, and only its
                                        // positive button reaches this code. ACTION_DIAL opens the
                                        // dialer with the number filled in but does not place the
                                        // call.
                                        int phoneNumber = 12333;
                                        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+ phoneNumber));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", null);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
            } else {
                holder.item_ib_phone.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
            }

            // Row content is set on every call, whether the row is fresh or recycled, so a reused
            // row never keeps another position's icon or text.
            holder.imageView.setBackgroundResource(images[position]);
            holder.textView_title.setText(textsTitle[position]);
            holder.textView.setText(texts[position]);
            return convertView;
        }
    }

}
