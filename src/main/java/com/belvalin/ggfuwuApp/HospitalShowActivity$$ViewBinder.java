/*
 * ButterKnife binder that finds the list and title views by id in source and stores them in the
 * activity's mMylist and mTxTitle fields; unbind clears both fields so the activity no longer
 * holds the views.
 */
package com.belvalin.ggfuwuApp;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HospitalShowActivity$$ViewBinder<T extends HospitalShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mylist, "field 'mMylist'");
    target.mMylist = finder.castView(view, R.id.mylist, "field 'mMylist'");
    view = finder.findRequiredView(source, R.id.tx_title, "field 'mTxTitle'");
    target.mTxTitle = finder.castView(view, R.id.tx_title, "field 'mTxTitle'");
  }

  @Override public void unbind(T target) {
    target.mMylist = null;
    target.mTxTitle = null;
  }
}
