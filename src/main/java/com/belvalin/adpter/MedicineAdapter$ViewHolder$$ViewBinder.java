/*
 * Fills the four view fields of a MedicineAdapter row holder and clears them again in unbind. The
 * lookups use hospital_name, hospital_startdate, hospital_enddate and rightnowcontainer, so the
 * medicine row layout must carry these ids. The medicine name, type and prescription type land in
 * the first three, in that order.
 */
package com.belvalin.adpter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;

public class MedicineAdapter$ViewHolder$$ViewBinder<T extends MedicineAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'mMedicineName'");
    target.mMedicineName = finder.castView(view, R.id.hospital_name, "field 'mMedicineName'");
    view = finder.findRequiredView(source, R.id.hospital_startdate, "field 'mMedicineType'");
    target.mMedicineType = finder.castView(view, R.id.hospital_startdate, "field 'mMedicineType'");
    view = finder.findRequiredView(source, R.id.hospital_enddate, "field 'mPrescriptionType'");
    target.mPrescriptionType = finder.castView(view, R.id.hospital_enddate, "field 'mPrescriptionType'");
    view = finder.findRequiredView(source, R.id.rightnowcontainer, "field 'mRightnowcontainer'");
    target.mRightnowcontainer = finder.castView(view, R.id.rightnowcontainer, "field 'mRightnowcontainer'");
  }

  /**
   * After unbind the holder holds no views, so it must be bound again before it is used.
   */
  @Override public void unbind(T target) {
    target.mMedicineName = null;
    target.mMedicineType = null;
    target.mPrescriptionType = null;
    target.mRightnowcontainer = null;
  }
}
