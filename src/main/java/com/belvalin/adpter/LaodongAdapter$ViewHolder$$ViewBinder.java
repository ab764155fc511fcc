/*
 * Fills the five text view fields of a LaodongAdapter row holder from an inflated row, looking
 * each up by resource id and casting it. Each required id must be present in the row layout, or
 * bind stops with an error naming the field. unbind sets all five fields back to null.
 */
package com.belvalin.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;

public class LaodongAdapter$ViewHolder$$ViewBinder<T extends LaodongAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'mHospitalName'");
    target.mHospitalName = finder.castView(view, R.id.hospital_name, "field 'mHospitalName'");
    view = finder.findRequiredView(source, R.id.case_id, "field 'mCaseId'");
    target.mCaseId = finder.castView(view, R.id.case_id, "field 'mCaseId'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.hospital_state, "field 'mHospitalState'");
    target.mHospitalState = finder.castView(view, R.id.hospital_state, "field 'mHospitalState'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.mHospitalName = null;
    target.mCaseId = null;
    target.mName = null;
    target.mDate = null;
    target.mHospitalState = null;
  }
}
