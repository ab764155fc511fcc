/*
 * Connects seven view fields of EmploymentOrganizationActivity to the views with matching ids, and
 * sends clicks on five of them to the activity's onClick. bind must run before the activity reads
 * any of these fields. unbind clears them so the activity stops holding the views.
 */
package com.belvalin.ggfuwuApp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EmploymentOrganizationActivity$$ViewBinder<T extends EmploymentOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.organized_name, "field 'mOrganizedName'");
    target.mOrganizedName = finder.castView(view, R.id.organized_name, "field 'mOrganizedName'");
    view = finder.findRequiredView(source, R.id.startdate, "field 'mStartdate' and method 'onClick'");
    target.mStartdate = finder.castView(view, R.id.startdate, "field 'mStartdate'");
    // After each click, DebouncingOnClickListener drops further clicks until the main thread runs
    // the re-enable it posts, so a fast double tap reaches onClick once. Every listener forwards
    // to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stopdate, "field 'mStopdate' and method 'onClick'");
    target.mStopdate = finder.castView(view, R.id.stopdate, "field 'mStopdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city_name, "field 'mCityName' and method 'onClick'");
    target.mCityName = finder.castView(view, R.id.city_name, "field 'mCityName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The name and keyword fields get no listener; they are only read when the search runs.
    view = finder.findRequiredView(source, R.id.keyword, "field 'mKeyword'");
    target.mKeyword = finder.castView(view, R.id.keyword, "field 'mKeyword'");
    view = finder.findRequiredView(source, R.id.classify, "field 'mClassify' and method 'onClick'");
    target.mClassify = finder.castView(view, R.id.classify, "field 'mClassify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the seven fields set in bind; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mOrganizedName = null;
    target.mStartdate = null;
    target.mStopdate = null;
    target.mCityName = null;
    target.mKeyword = null;
    target.mClassify = null;
    target.mBtnSearch = null;
  }
}
