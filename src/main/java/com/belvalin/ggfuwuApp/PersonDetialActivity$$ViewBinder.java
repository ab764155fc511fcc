package com.belvalin.ggfuwuApp;

import android.view.View;

import butterknife.ButterKnife;

public class PersonDetialActivity$$ViewBinder<T extends PersonDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the binding when the id is missing from the layout, and the string
    // names the field so the failure shows which one.
    view = finder.findRequiredView(source, R.id.tx_title, "field 'mTxTitle'");
    target.mTxTitle = finder.castView(view, R.id.tx_title, "field 'mTxTitle'");
    view = finder.findRequiredView(source, R.id.header, "field 'mHeader'");
    // The cast target is inferred from the field type, so mHeader becomes a FrameLayout while the
    // other fields become TextViews; a view of another type fails castView.
    target.mHeader = finder.castView(view, R.id.header, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.dwmc, "field 'mDwmc'");
    target.mDwmc = finder.castView(view, R.id.dwmc, "field 'mDwmc'");
    view = finder.findRequiredView(source, R.id.hylx, "field 'mHylx'");
    target.mHylx = finder.castView(view, R.id.hylx, "field 'mHylx'");
    view = finder.findRequiredView(source, R.id.dwdz, "field 'mDwdz'");
    target.mDwdz = finder.castView(view, R.id.dwdz, "field 'mDwdz'");
    view = finder.findRequiredView(source, R.id.jjlx, "field 'mJjlx'");
    target.mJjlx = finder.castView(view, R.id.jjlx, "field 'mJjlx'");
    view = finder.findRequiredView(source, R.id.lxr, "field 'mLxr'");
    target.mLxr = finder.castView(view, R.id.lxr, "field 'mLxr'");
    view = finder.findRequiredView(source, R.id.lxdh, "field 'mLxdh'");
    target.mLxdh = finder.castView(view, R.id.lxdh, "field 'mLxdh'");
    view = finder.findRequiredView(source, R.id.cclx, "field 'mCclx'");
    target.mCclx = finder.castView(view, R.id.cclx, "field 'mCclx'");
    view = finder.findRequiredView(source, R.id.gzsm, "field 'mGzsm'");
    target.mGzsm = finder.castView(view, R.id.gzsm, "field 'mGzsm'");
    view = finder.findRequiredView(source, R.id.nlyq, "field 'mNlyq'");
    target.mNlyq = finder.castView(view, R.id.nlyq, "field 'mNlyq'");
    view = finder.findRequiredView(source, R.id.whcd, "field 'mWhcd'");
    target.mWhcd = finder.castView(view, R.id.whcd, "field 'mWhcd'");
    view = finder.findRequiredView(source, R.id.zsnxrs, "field 'mZsnxrs'");
    target.mZsnxrs = finder.castView(view, R.id.zsnxrs, "field 'mZsnxrs'");
    view = finder.findRequiredView(source, R.id.zsvxrs, "field 'mZsvxrs'");
    target.mZsvxrs = finder.castView(view, R.id.zsvxrs, "field 'mZsvxrs'");
    view = finder.findRequiredView(source, R.id.zsnvbx, "field 'mZsnvbx'");
    target.mZsnvbx = finder.castView(view, R.id.zsnvbx, "field 'mZsnvbx'");
    view = finder.findRequiredView(source, R.id.gzdysm, "field 'mGzdysm'");
    target.mGzdysm = finder.castView(view, R.id.gzdysm, "field 'mGzdysm'");
    view = finder.findRequiredView(source, R.id.dwjj, "field 'mDwjj'");
    target.mDwjj = finder.castView(view, R.id.dwjj, "field 'mDwjj'");
    view = finder.findRequiredView(source, R.id.bz, "field 'mBz'");
    target.mBz = finder.castView(view, R.id.bz, "field 'mBz'");
  }

  /**
   * Drops the activity's references to its views; afterwards every bound field is null and must
   * not be used.
   */
  @Override public void unbind(T target) {
    target.mTxTitle = null;
    target.mHeader = null;
    target.mDwmc = null;
    target.mHylx = null;
    target.mDwdz = null;
    target.mJjlx = null;
    target.mLxr = null;
    target.mLxdh = null;
    target.mCclx = null;
    target.mGzsm = null;
    target.mNlyq = null;
    target.mWhcd = null;
    target.mZsnxrs = null;
    target.mZsvxrs = null;
    target.mZsnvbx = null;
    target.mGzdysm = null;
    target.mDwjj = null;
    target.mBz = null;
  }
}
