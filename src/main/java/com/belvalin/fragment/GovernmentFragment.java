/*
 * Builds the 政务大厅 grid once in onCreate from the shared image and title arrays, and opens the
 * chosen service's page in OtttOneActivity. A tap maps its grid position through urlIndex to an
 * entry of ConstionID.GoverUrl and sends that URL with the tile's own title. Tiles mapped to -1
 * show a toast instead. The view is inflated without a parent and kept for the fragment's whole
 * life.
 */
package com.belvalin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.belvalin.constion.ConstionID;
import com.belvalin.ggfuwuApp.OtttOneActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.InitDataUtil;

/**
 * 政务大厅
 */
public class GovernmentFragment extends Fragment {
    /**
     * Index into ConstionID.GoverUrl for each tile of GoverMentTitle; the two arrays are not in
     * the same order (基本情况 dtjj, 新闻公告 xwgg, 服务窗口 chuangkouchaxun, 服务事项 shixiangchaxun,
     * 办件查询 bjcx, 网上投票 wjList, 意见反馈 jyjy, 在线咨询 zxzx). -1: 行政审批 has no page.
     */
    private static final int[] urlIndex = {0, 2, 1, 7, 3, 4, 5, 6, -1};

    private View view;
    private GridView gv_government;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_government, null);
        gv_government = (GridView) view.findViewById(R.id.gv_government);
        SimpleAdapter adapter = new SimpleAdapter(getActivity(),
                InitDataUtil.initData(ConstionID.GoverImage, ConstionID.GoverMentTitle),
                R.layout.item_content_fuwu, new String[]{"images", "texts"},
                new int[]{R.id.iv_fuwu_image, R.id.tv_fuwu_text});
        gv_government.setAdapter(adapter);
        gv_government.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: the second tile (position 1) reads urlIndex[1] = 2, so it opens
                // GoverUrl[2] under the title GoverMentTitle[1].
                int index = urlIndex[position];
                if (index < 0) {
                    Toast.makeText(getActivity(), "暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), OtttOneActivity.class);
                intent.putExtra("url", ConstionID.GoverUrl[index]);
                // The title is looked up by position, not by index, because the two arrays are
                // ordered differently.
                intent.putExtra("title", ConstionID.GoverMentTitle[position]);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view may still sit in the container from the last time this page's view was
        // built. Adding a view that has a parent throws, so that old parent is emptied first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        return view;
    }
}
