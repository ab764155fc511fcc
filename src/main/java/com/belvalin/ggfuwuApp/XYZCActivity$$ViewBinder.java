/*
 * Fills XYZCActivity's seven TextView fields from the activity_xyzc views in bind and clears them
 * in unbind. ButterKnife.bind(this) in XYZCActivity reaches bind, so the fields are set before
 * onCreate writes text into them.
 */
package com.belvalin.ggfuwuApp;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class XYZCActivity$$ViewBinder<T extends XYZCActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view by id in source and casts it into the field. The quoted field name
   * goes into the error ButterKnife raises if a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sfzhm, "field 'mSfzhm'");
    target.mSfzhm = finder.castView(view, R.id.sfzhm, "field 'mSfzhm'");
    view = finder.findRequiredView(source, R.id.xm, "field 'mXm'");
    target.mXm = finder.castView(view, R.id.xm, "field 'mXm'");
    view = finder.findRequiredView(source, R.id.dyffnd, "field 'mDyffnd'");
    target.mDyffnd = finder.castView(view, R.id.dyffnd, "field 'mDyffnd'");
    view = finder.findRequiredView(source, R.id.dyffyf, "field 'mDyffyf'");
    target.mDyffyf = finder.castView(view, R.id.dyffyf, "field 'mDyffyf'");
    view = finder.findRequiredView(source, R.id.zjlx, "field 'mZjlx'");
    target.mZjlx = finder.castView(view, R.id.zjlx, "field 'mZjlx'");
    view = finder.findRequiredView(source, R.id.zje, "field 'mZje'");
    target.mZje = finder.castView(view, R.id.zje, "field 'mZje'");
    view = finder.findRequiredView(source, R.id.shzt, "field 'mShzt'");
    target.mShzt = finder.castView(view, R.id.shzt, "field 'mShzt'");
  }

  /**
   * Drops the seven view references so the target no longer holds them once unbound.
   */
  @Override public void unbind(T target) {
    target.mSfzhm = null;
    target.mXm = null;
    target.mDyffnd = null;
    target.mDyffyf = null;
    target.mZjlx = null;
    target.mZje = null;
    target.mShzt = null;
  }
}
