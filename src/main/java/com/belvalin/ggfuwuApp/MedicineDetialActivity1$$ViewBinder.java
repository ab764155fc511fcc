/*
 * Connects each view field of MedicineDetialActivity1 to its view in the layout and later releases
 * them. ButterKnife.bind on the activity finds this class by its name and calls bind. For each of
 * the 32 fields, bind looks the view up by resource id in source, casts it to the field's declared
 * type and assigns it. unbind clears the same 32 fields to null. Both methods must list the same
 * fields, and bind must run before the activity reads any of them.
 */
package com.belvalin.ggfuwuApp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Generic over T, so the same binder also serves subclasses of the activity. It writes the
 * target's fields directly, which is why those fields are declared without private.
 */
public class MedicineDetialActivity1$$ViewBinder<T extends com.belvalin.ggfuwuApp.MedicineDetialActivity1>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in. For an activity bound through
   * ButterKnife.bind(this) it is the activity itself, and finder decides how the lookup is done.
   * Binding stops at the first id that cannot be found, so every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and castView throws if
    // the view's class does not match the field's type. The quoted text only names the field in
    // those error messages.
    view = finder.findRequiredView(source, R.id.ylxmbm, "field 'mYlxmbm'");
    target.mYlxmbm = finder.castView(view, R.id.ylxmbm, "field 'mYlxmbm'");
    view = finder.findRequiredView(source, R.id.ylxmmc, "field 'mYlxmmc'");
    target.mYlxmmc = finder.castView(view, R.id.ylxmmc, "field 'mYlxmmc'");
    view = finder.findRequiredView(source, R.id.bzspm, "field 'mBzspm'");
    target.mBzspm = finder.castView(view, R.id.bzspm, "field 'mBzspm'");
    view = finder.findRequiredView(source, R.id.xmlb, "field 'mXmlb'");
    target.mXmlb = finder.castView(view, R.id.xmlb, "field 'mXmlb'");
    view = finder.findRequiredView(source, R.id.cfybz, "field 'mCfybz'");
    target.mCfybz = finder.castView(view, R.id.cfybz, "field 'mCfybz'");
    view = finder.findRequiredView(source, R.id.yplb, "field 'mYplb'");
    target.mYplb = finder.castView(view, R.id.yplb, "field 'mYplb'");
    view = finder.findRequiredView(source, R.id.syz, "field 'mSyz'");
    target.mSyz = finder.castView(view, R.id.syz, "field 'mSyz'");
    view = finder.findRequiredView(source, R.id.jj, "field 'mJj'");
    target.mJj = finder.castView(view, R.id.jj, "field 'mJj'");
    view = finder.findRequiredView(source, R.id.gg, "field 'mGg'");
    target.mGg = finder.castView(view, R.id.gg, "field 'mGg'");
    view = finder.findRequiredView(source, R.id.jldw, "field 'mJldw'");
    target.mJldw = finder.castView(view, R.id.jldw, "field 'mJldw'");
    view = finder.findRequiredView(source, R.id.sypc, "field 'mSypc'");
    target.mSypc = finder.castView(view, R.id.sypc, "field 'mSypc'");
    view = finder.findRequiredView(source, R.id.mcyl, "field 'mMcyl'");
    target.mMcyl = finder.castView(view, R.id.mcyl, "field 'mMcyl'");
    view = finder.findRequiredView(source, R.id.ckj, "field 'mCkj'");
    target.mCkj = finder.castView(view, R.id.ckj, "field 'mCkj'");
    view = finder.findRequiredView(source, R.id.jsxmbh, "field 'mJsxmbh'");
    target.mJsxmbh = finder.castView(view, R.id.jsxmbh, "field 'mJsxmbh'");
    view = finder.findRequiredView(source, R.id.jsxmmc, "field 'mJsxmmc'");
    target.mJsxmmc = finder.castView(view, R.id.jsxmmc, "field 'mJsxmmc'");
    view = finder.findRequiredView(source, R.id.cdm, "field 'mCdm'");
    target.mCdm = finder.castView(view, R.id.cdm, "field 'mCdm'");
    view = finder.findRequiredView(source, R.id.jxm, "field 'mJxm'");
    target.mJxm = finder.castView(view, R.id.jxm, "field 'mJxm'");
    view = finder.findRequiredView(source, R.id.ylbm, "field 'mYlbm'");
    target.mYlbm = finder.castView(view, R.id.ylbm, "field 'mYlbm'");
    view = finder.findRequiredView(source, R.id.dlbm, "field 'mDlbm'");
    target.mDlbm = finder.castView(view, R.id.dlbm, "field 'mDlbm'");
    view = finder.findRequiredView(source, R.id.flmc, "field 'mFlmc'");
    target.mFlmc = finder.castView(view, R.id.flmc, "field 'mFlmc'");
    view = finder.findRequiredView(source, R.id.gmpbz, "field 'mGmpbz'");
    target.mGmpbz = finder.castView(view, R.id.gmpbz, "field 'mGmpbz'");
    view = finder.findRequiredView(source, R.id.scqy, "field 'mScqy'");
    target.mScqy = finder.castView(view, R.id.scqy, "field 'mScqy'");
    view = finder.findRequiredView(source, R.id.xcrq, "field 'mXcrq'");
    target.mXcrq = finder.castView(view, R.id.xcrq, "field 'mXcrq'");
    view = finder.findRequiredView(source, R.id.gbrq, "field 'mGbrq'");
    target.mGbrq = finder.castView(view, R.id.gbrq, "field 'mGbrq'");
    view = finder.findRequiredView(source, R.id.rkrq, "field 'mRkrq'");
    target.mRkrq = finder.castView(view, R.id.rkrq, "field 'mRkrq'");
    view = finder.findRequiredView(source, R.id.gxsj, "field 'mGxsj'");
    target.mGxsj = finder.castView(view, R.id.gxsj, "field 'mGxsj'");
    view = finder.findRequiredView(source, R.id.tzyp, "field 'mTzyp'");
    target.mTzyp = finder.castView(view, R.id.tzyp, "field 'mTzyp'");
    view = finder.findRequiredView(source, R.id.zxbz, "field 'mZxbz'");
    target.mZxbz = finder.castView(view, R.id.zxbz, "field 'mZxbz'");
    view = finder.findRequiredView(source, R.id.sxzfbl, "field 'mSxzfbl'");
    target.mSxzfbl = finder.castView(view, R.id.sxzfbl, "field 'mSxzfbl'");
    view = finder.findRequiredView(source, R.id.xj, "field 'mXj'");
    target.mXj = finder.castView(view, R.id.xj, "field 'mXj'");
    // The title view is bound like the detail fields. The activity fills it with the raw item
    // name.
    view = finder.findRequiredView(source, R.id.tx_title, "field 'mTxTitle'");
    target.mTxTitle = finder.castView(view, R.id.tx_title, "field 'mTxTitle'");
    // The root is the only field here not typed TextView. castView takes LinearLayout from the
    // type of the field it is assigned to.
    view = finder.findRequiredView(source, R.id.activity_hospital_show, "field 'mActivityHospitalShow'");
    target.mActivityHospitalShow = finder.castView(view, R.id.activity_hospital_show, "field 'mActivityHospitalShow'");
  }

  /**
   * Nulls every bound field so the target no longer refers to the views. After this, any access to
   * them throws a NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mYlxmbm = null;
    target.mYlxmmc = null;
    target.mBzspm = null;
    target.mXmlb = null;
    target.mCfybz = null;
    target.mYplb = null;
    target.mSyz = null;
    target.mJj = null;
    target.mGg = null;
    target.mJldw = null;
    target.mSypc = null;
    target.mMcyl = null;
    target.mCkj = null;
    target.mJsxmbh = null;
    target.mJsxmmc = null;
    target.mCdm = null;
    target.mJxm = null;
    target.mYlbm = null;
    target.mDlbm = null;
    target.mFlmc = null;
    target.mGmpbz = null;
    target.mScqy = null;
    target.mXcrq = null;
    target.mGbrq = null;
    target.mRkrq = null;
    target.mGxsj = null;
    target.mTzyp = null;
    target.mZxbz = null;
    target.mSxzfbl = null;
    target.mXj = null;
    target.mTxTitle = null;
    target.mActivityHospitalShow = null;
  }
}
