/*
 * Binds PetitionCaseActivity1's name field and search button by resource id, and routes button
 * clicks through a debouncing listener to the activity's onClick. unbind clears both fields so the
 * binder keeps no view references.
 */
package com.belvalin.ggfuwuApp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PetitionCaseActivity1$$ViewBinder<T extends PetitionCaseActivity1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.person_name, "field 'mPersonName'");
    target.mPersonName = finder.castView(view, R.id.person_name, "field 'mPersonName'");
    // The same view is both stored in mBtnSearch and given the click listener, so a missing button
    // fails here with a message naming both uses.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mPersonName = null;
    target.mBtnSearch = null;
  }
}
