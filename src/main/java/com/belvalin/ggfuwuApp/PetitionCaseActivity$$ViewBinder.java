package com.belvalin.ggfuwuApp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the two input fields and the search button of PetitionCaseActivity, and gives the button a
 * DebouncingOnClickListener that forwards to the activity's onClick, so a rapid repeat tap does
 * not start a second search. unbind clears the three fields but leaves the listener on the button.
 */
public class PetitionCaseActivity$$ViewBinder<T extends PetitionCaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.person_name, "field 'mPersonName'");
    target.mPersonName = finder.castView(view, R.id.person_name, "field 'mPersonName'");
    view = finder.findRequiredView(source, R.id.input_cardnum, "field 'mInputCardnum'");
    target.mInputCardnum = finder.castView(view, R.id.input_cardnum, "field 'mInputCardnum'");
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
    target.mInputCardnum = null;
    target.mBtnSearch = null;
  }
}
