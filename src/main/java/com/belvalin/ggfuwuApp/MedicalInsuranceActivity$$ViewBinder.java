/*
 * ButterKnife binder for MedicalInsuranceActivity. bind finds the list and title views by id and
 * fails with the quoted field name if either one is missing; it then casts each view and assigns
 * it. unbind sets both fields back to null.
 */
package com.belvalin.ggfuwuApp;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MedicalInsuranceActivity$$ViewBinder<T extends MedicalInsuranceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mylist, "field 'mMylist'");
    target.mMylist = finder.castView(view, R.id.mylist, "field 'mMylist'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mMylist = null;
    target.mTitle = null;
  }
}
