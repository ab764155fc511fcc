/*
 * Displays one PersonDetial record from the "detail" extra as a column of text fields, with the
 * screen title taken from the "title" extra. The fields are bound by ButterKnife and are usable
 * only after ButterKnife.bind has run in onCreate.
 */
package com.belvalin.ggfuwuApp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.entity.PersonDetial;
import com.belvalin.util.StringUtil;

public class PersonDetialActivity extends FragmentActivity {

    @Bind(R.id.header)
    FrameLayout mHeader;
    @Bind(R.id.tx_title)
    TextView mTxTitle;
    @Bind(R.id.dwmc)
    TextView mDwmc;
    @Bind(R.id.hylx)
    TextView mHylx;
    @Bind(R.id.dwdz)
    TextView mDwdz;
    @Bind(R.id.jjlx)
    TextView mJjlx;
    @Bind(R.id.lxr)
    TextView mLxr;
    @Bind(R.id.lxdh)
    TextView mLxdh;
    @Bind(R.id.cclx)
    TextView mCclx;
    @Bind(R.id.gzsm)
    TextView mGzsm;
    @Bind(R.id.nlyq)
    TextView mNlyq;
    @Bind(R.id.whcd)
    TextView mWhcd;
    @Bind(R.id.zsnxrs)
    TextView mZsnxrs;
    @Bind(R.id.zsvxrs)
    TextView mZsvxrs;
    @Bind(R.id.zsnvbx)
    TextView mZsnvbx;
    @Bind(R.id.gzdysm)
    TextView mGzdysm;
    @Bind(R.id.dwjj)
    TextView mDwjj;
    @Bind(R.id.bz)
    TextView mBz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detial);
        // Must follow setContentView, because the views are looked up in the inflated layout and
        // binding fails without them.
        ButterKnife.bind(this);
        // The caller must supply a PersonDetial under "detail"; its getters below are called with
        // no null check.
        PersonDetial bean = (PersonDetial) getIntent().getSerializableExtra("detail");
        String title = getIntent().getStringExtra("title");
        mTxTitle.setText(title);

        // Each value passes through StringUtil.show before it is displayed.
        mDwmc.setText(StringUtil.show(bean.getDwmc()));
        mHylx.setText(StringUtil.show(bean.getHylx()));
        mDwdz.setText(StringUtil.show(bean.getDwdz()));
        mJjlx.setText(StringUtil.show(bean.getJjlx()));
        mLxr.setText(StringUtil.show(bean.getLxr()));
        mLxdh.setText(StringUtil.show(bean.getLxdh()));
        mCclx.setText(StringUtil.show(bean.getCclx()));
        mGzsm.setText(StringUtil.show(bean.getGzsm()));

        mNlyq.setText(StringUtil.show(bean.getNlyq()));
        mWhcd.setText(StringUtil.show(bean.getWhcd()));
        mZsnxrs.setText(StringUtil.show(bean.getZsnxrs()));
        mZsvxrs.setText(StringUtil.show(bean.getZsvxrs()));
        mZsnvbx.setText(StringUtil.show(bean.getZsnvbx()));
        mGzdysm.setText(StringUtil.show(bean.getGzdysm()));
        mDwjj.setText(StringUtil.show(bean.getDwjj()));
        mBz.setText(StringUtil.show(bean.getBz()));
    }

    /**
     * Has the single View parameter that an android:onClick handler requires.
     */
    public void returns(View view) {
        finish();
    }
}
