/*
 * Shows a grid of service tiles and hands each tap to a search object chosen by the tile's
 * position. The view is inflated and bound fresh in each onCreateView. The grid is filled in
 * onViewCreated, after binding has set its field. GenerateFactory maps the position to an
 * AbstractSearch, whose startTask does the work.
 */
package com.belvalin.fragment.NewFuwu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.adpter.MySimpleAdapter;
import com.belvalin.application.MyApplication;
import com.belvalin.constion.ConstionID;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.fragment.fuwumodule.GenerateFactory;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.InitDataUtil;

public class SbFragment extends Fragment {
    @Bind(R.id.gv_content_fuwu1)
    GridView gv_content_fuwu;
    private SimpleAdapter adapter;
    private boolean isSuccess;
    private MyApplication application;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false keeps the view unattached, and the container only supplies layout params.
        View view =inflater.inflate(R.layout.fragment_sb,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run after bind in onCreateView, since InitServiceAdapter reads
        // gv_content_fuwu.
        InitView();
        InitServiceAdapter();
    }

    private void InitView() {
        application = (MyApplication) getActivity().getApplication();
    }

    private void InitServiceAdapter() {
        adapter = new MySimpleAdapter(getActivity(), InitDataUtil.initData(ConstionID.fuwuimages,ConstionID.fuwutexts),
                R.layout.item_content_fuwu,new String[]{"images","texts"},new int[]{R.id.iv_fuwu_image,R.id.tv_fuwu_text});
        gv_content_fuwu.setAdapter(adapter);
        gv_content_fuwu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // isSuccess is refreshed on every tap, and getLoginUser must return non-null here
                // or the call throws.
                isSuccess = MyApplication.getLoginUser().isSuccess();
                // The 0-based grid position alone selects which search runs.
                AbstractSearch service = GenerateFactory.getObject(position);
                service.startTask();
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls gv_content_fuwu, and the next onCreateView binds it again to the new view.
        ButterKnife.unbind(this);
    }

}
