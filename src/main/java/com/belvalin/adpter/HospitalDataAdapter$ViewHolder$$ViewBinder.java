/*
 * Fills the five view fields of a HospitalDataAdapter row holder, four text views plus the area
 * container, from an inflated row. unbind clears the same five fields. Each lookup goes by
 * resource id through the finder, and the view is cast to the field's type. The quoted field text
 * appears only in error messages.
 */
package com.belvalin.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;

public class HospitalDataAdapter$ViewHolder$$ViewBinder<T extends HospitalDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'mHospitalName'");
    target.mHospitalName = finder.castView(view, R.id.hospital_name, "field 'mHospitalName'");
    view = finder.findRequiredView(source, R.id.hospital_grade, "field 'mHospitalGrade'");
    target.mHospitalGrade = finder.castView(view, R.id.hospital_grade, "field 'mHospitalGrade'");
    view = finder.findRequiredView(source, R.id.hospital_area, "field 'mHospitalArea'");
    target.mHospitalArea = finder.castView(view, R.id.hospital_area, "field 'mHospitalArea'");
    view = finder.findRequiredView(source, R.id.hospital_area1, "field 'mHospitalArea1'");
    target.mHospitalArea1 = finder.castView(view, R.id.hospital_area1, "field 'mHospitalArea1'");
    // area_container must be present and must cast to the LinearLayout field, or binding stops
    // with an error naming mAreaContainer.
    view = finder.findRequiredView(source, R.id.area_container, "field 'mAreaContainer'");
    target.mAreaContainer = finder.castView(view, R.id.area_container, "field 'mAreaContainer'");
  }

  @Override public void unbind(T target) {
    target.mHospitalName = null;
    target.mHospitalGrade = null;
    target.mHospitalArea = null;
    target.mHospitalArea1 = null;
    target.mAreaContainer = null;
  }
}
