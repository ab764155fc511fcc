/*
 * Shows the full record of one medical item handed over by the launching screen. onCreate inflates
 * the detail layout and lets ButterKnife fill the annotated fields through the generated binder.
 * InitData then reads a MedicalBean from the Intent extra "detail" and writes each property into
 * its TextView after passing it through StringUtil.show. Five coded properties also go through a
 * small mapper, which turns a known code into a Chinese label and returns any other value
 * unchanged.
 */
package com.belvalin.ggfuwuApp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.entity.MedicalBean;
import com.belvalin.util.StringUtil;

public class MedicineDetialActivity1 extends FragmentActivity {

    ProgressDialog dialog;


    @Bind(R.id.ylxmbm)
    TextView mYlxmbm;
    @Bind(R.id.ylxmmc)
    TextView mYlxmmc;
    @Bind(R.id.bzspm)
    TextView mBzspm;
    @Bind(R.id.xmlb)
    TextView mXmlb;
    @Bind(R.id.cfybz)
    TextView mCfybz;
    @Bind(R.id.yplb)
    TextView mYplb;
    @Bind(R.id.syz)
    TextView mSyz;
    @Bind(R.id.jj)
    TextView mJj;
    @Bind(R.id.gg)
    TextView mGg;
    @Bind(R.id.jldw)
    TextView mJldw;
    @Bind(R.id.sypc)
    TextView mSypc;
    @Bind(R.id.mcyl)
    TextView mMcyl;
    @Bind(R.id.ckj)
    TextView mCkj;
    @Bind(R.id.jsxmbh)
    TextView mJsxmbh;
    @Bind(R.id.jsxmmc)
    TextView mJsxmmc;
    @Bind(R.id.cdm)
    TextView mCdm;
    @Bind(R.id.jxm)
    TextView mJxm;
    @Bind(R.id.ylbm)
    TextView mYlbm;
    @Bind(R.id.dlbm)
    TextView mDlbm;
    @Bind(R.id.flmc)
    TextView mFlmc;
    @Bind(R.id.gmpbz)
    TextView mGmpbz;
    @Bind(R.id.scqy)
    TextView mScqy;
    @Bind(R.id.xcrq)
    TextView mXcrq;
    @Bind(R.id.gbrq)
    TextView mGbrq;
    @Bind(R.id.rkrq)
    TextView mRkrq;
    @Bind(R.id.gxsj)
    TextView mGxsj;
    @Bind(R.id.tzyp)
    TextView mTzyp;
    @Bind(R.id.zxbz)
    TextView mZxbz;
    @Bind(R.id.sxzfbl)
    TextView mSxzfbl;
    @Bind(R.id.xj)
    TextView mXj;
    @Bind(R.id.tx_title)
    TextView mTxTitle;
    @Bind(R.id.activity_hospital_show)
    LinearLayout mActivityHospitalShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches it. InitData must come
        // after bind, since it writes into the bound fields.
        setContentView(R.layout.activity_medicine_detial);
        ButterKnife.bind(this);
        InitData();

    }


    /**
     * Takes a View so it can be named as a click handler in the layout. It only closes the screen.
     */
    public void returns(View view) {
        finish();
    }

    private Context mContext;

    private void InitData() {
        // Requires the Intent to carry a MedicalBean under "detail". Without it, bean is null and
        // the first getter call ends onCreate with an exception.
        MedicalBean bean= (MedicalBean) getIntent().getSerializableExtra("detail");
        // The title takes the item name as stored, without StringUtil.show, unlike every field
        // filled below.
        mTxTitle.setText(bean.getYlxmmc());
        mYlxmbm.setText(StringUtil.show(bean.getYlxmbm()));
        mYlxmmc.setText(StringUtil.show(bean.getYlxmmc()));
        mBzspm.setText(StringUtil.show(bean.getBzspm()));
        mXmlb.setText(StringUtil.show(bean.getXmlb()));
        // Mapped fields go through StringUtil.show first, so each mapper compares that output, not
        // the raw bean value, against its codes.
        mCfybz.setText(showBZ(StringUtil.show(bean.getCfybz())));
        mYplb.setText(showYPLB(StringUtil.show(bean.getYplb())));
        mSyz.setText(StringUtil.show(bean.getSyz()));
        mJj.setText(StringUtil.show(bean.getJj()));
        mGg.setText(StringUtil.show(bean.getGg()));
        mJldw.setText(StringUtil.show(bean.getJldw()));
        mSypc.setText(StringUtil.show(bean.getSypc()));
        mMcyl.setText(StringUtil.show(bean.getMcyl()));
        mCkj.setText(StringUtil.show(bean.getCkj()));
        mJsxmbh.setText(StringUtil.show(bean.getJsxmbh()));
        mJsxmmc.setText(StringUtil.show(bean.getJsxmmc()));
        mCdm.setText(StringUtil.show(bean.getCdm()));
        mJxm.setText(StringUtil.show(bean.getJxm()));
        mYlbm.setText(StringUtil.show(bean.getYlbm()));
        mDlbm.setText(StringUtil.show(bean.getDlbm()));
        mFlmc.setText(StringUtil.show(bean.getFlmc()));
        mGmpbz.setText(showGmpbz(StringUtil.show(bean.getGmpbz())));
        mScqy.setText(StringUtil.show(bean.getScqy()));
        mXcrq.setText(StringUtil.show(bean.getXcrq()));
        mGbrq.setText(StringUtil.show(bean.getGbrq()));
        mRkrq.setText(StringUtil.show(bean.getRkrq()));
        mGxsj.setText(StringUtil.show(bean.getGxsj()));
        mTzyp.setText(showtzyp(StringUtil.show(bean.getTzyp())));
        mZxbz.setText(showzxbz(StringUtil.show(bean.getZxbz())));
        mSxzfbl.setText(StringUtil.show(bean.getSxzfbl()));
        mXj.setText(StringUtil.show(bean.getXj()));
    }

    /**
     * Maps "1" and "0" to two labels. Any other string, including null, is returned as is: "1"
     * becomes 已认证, while "2" stays "2".
     */
    private String showGmpbz(String bz)
    {
        if ("1".equals(bz))
        {
            bz = "已认证";
        } else if ("0".equals(bz))
        {
            bz = "未认证";
        }
        return bz;
    }

    /**
     * Same two-code pattern as showGmpbz, with its own pair of labels.
     */
    private String showtzyp(String bz)
{
    if ("1".equals(bz))
    {
        bz = "特种";
    } else if ("0".equals(bz))
    {
        bz = "非特种";
    }
    return bz;
}
    private String showzxbz(String bz)
{
    if ("1".equals(bz))
    {
        bz = "注销";
    } else if ("0".equals(bz))
    {
        bz = "未注销";
    }
    return bz;
}

    private String showBZ(String bz) {
        if ("1".equals(bz)) {
            bz = "处方药";
        } else if ("0".equals(bz)) {
            bz = "非处方药";
        }
        return bz;
    }

    /**
     * Maps the four codes "900" to "903" to category labels. A value outside that set, such as
     * "904", is shown unchanged.
     */
    private String showYPLB(String bz) {
        if ("900".equals(bz)) {
            bz = "西药";
        } else if ("901".equals(bz)) {
            bz = "中药";
        } else if ("902".equals(bz)) {
            bz = "中药饮片";
        } else if ("903".equals(bz)) {
            bz = "其他";
        }
        return bz;
    }


}
