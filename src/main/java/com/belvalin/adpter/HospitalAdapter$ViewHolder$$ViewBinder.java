/*
 * Assigns the six TextView fields of HospitalAdapter.ViewHolder from a hospital_data row. bind
 * finds each id in source and casts it to TextView, failing with the quoted field name when an id
 * is missing or belongs to another view type. unbind sets the same six fields back to null, so a
 * field added to the holder needs both a lookup pair and a null here.
 */
package com.belvalin.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;

public class HospitalAdapter$ViewHolder$$ViewBinder<T extends HospitalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'mHospitalName'");
    target.mHospitalName = finder.castView(view, R.id.hospital_name, "field 'mHospitalName'");
    view = finder.findRequiredView(source, R.id.hospital_code, "field 'mHospitalCode'");
    target.mHospitalCode = finder.castView(view, R.id.hospital_code, "field 'mHospitalCode'");
    view = finder.findRequiredView(source, R.id.case_id, "field 'mCaseId'");
    target.mCaseId = finder.castView(view, R.id.case_id, "field 'mCaseId'");
    view = finder.findRequiredView(source, R.id.across, "field 'mAcross'");
    target.mAcross = finder.castView(view, R.id.across, "field 'mAcross'");
    view = finder.findRequiredView(source, R.id.telphone, "field 'mTelphone'");
    target.mTelphone = finder.castView(view, R.id.telphone, "field 'mTelphone'");
    view = finder.findRequiredView(source, R.id.organiztion_type, "field 'mOrganiztionType'");
    target.mOrganiztionType = finder.castView(view, R.id.organiztion_type, "field 'mOrganiztionType'");
  }

  @Override
  public void unbind(T target) {
    target.mHospitalName = null;
    target.mHospitalCode = null;
    target.mCaseId = null;
    target.mAcross = null;
    target.mTelphone = null;
    target.mOrganiztionType = null;
  }
}
