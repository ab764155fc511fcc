/*
 * Fills the four view fields of a HospitalData1Adapter row holder from an inflated row view, and
 * clears them again. bind looks up each view by its resource id through the finder and casts it to
 * the field's declared type. The quoted field text only labels error messages. unbind sets the
 * same four fields back to null.
 */
package com.belvalin.adpter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;

public class HospitalData1Adapter$ViewHolder$$ViewBinder<T extends HospitalData1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not accept a missing view, so the row layout must contain every id
    // listed here.
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'mHospitalName'");
    target.mHospitalName = finder.castView(view, R.id.hospital_name, "field 'mHospitalName'");
    view = finder.findRequiredView(source, R.id.hospital_startdate, "field 'mHospitalStartdate'");
    target.mHospitalStartdate = finder.castView(view, R.id.hospital_startdate, "field 'mHospitalStartdate'");
    view = finder.findRequiredView(source, R.id.hospital_enddate, "field 'mHospitalEnddate'");
    target.mHospitalEnddate = finder.castView(view, R.id.hospital_enddate, "field 'mHospitalEnddate'");
    view = finder.findRequiredView(source, R.id.rightnowcontainer, "field 'mRightnowcontainer'");
    target.mRightnowcontainer = finder.castView(view, R.id.rightnowcontainer, "field 'mRightnowcontainer'");
  }

  @Override public void unbind(T target) {
    target.mHospitalName = null;
    target.mHospitalStartdate = null;
    target.mHospitalEnddate = null;
    target.mRightnowcontainer = null;
  }
}
