/*
 * Connects StartBusinessSearchActivity's three bound fields to views found by id in the given
 * source. It also sends clicks on the city label and the search button to the activity's onClick.
 * bind runs when the activity calls ButterKnife.bind after setting its layout, and unbind clears
 * the same three fields.
 */
package com.belvalin.ggfuwuApp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StartBusinessSearchActivity$$ViewBinder<T extends StartBusinessSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the binding in the error raised when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.input_project_name, "field 'mInputProjectName'");
    target.mInputProjectName = finder.castView(view, R.id.input_project_name, "field 'mInputProjectName'");
    view = finder.findRequiredView(source, R.id.city_name, "field 'mCityName' and method 'onClick'");
    target.mCityName = finder.castView(view, R.id.city_name, "field 'mCityName'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.mInputProjectName = null;
    target.mCityName = null;
    target.mBtnSearch = null;
  }
}
