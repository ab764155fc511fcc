/*
 * Binds the NearFragment layout's four category radio buttons, their group, the result list, the
 * scroll view and the location label to the fragment's fields. It clears them all again when the
 * view is torn down. It sets no listeners: the fragment attaches its own after binding.
 */
package com.belvalin.fragment.NewFuwu;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;

public class NearFragment$$ViewBinder<T extends NearFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required, so a layout missing any of these eight views fails here, and the failure
   * names the field in quotes. Every castView casts to the declared type of its field, such as
   * RadioButton or ListView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_social, "field 'mMapSocial'");
    target.mMapSocial = finder.castView(view, R.id.map_social, "field 'mMapSocial'");
    view = finder.findRequiredView(source, R.id.map_hospital, "field 'mMapHospital'");
    target.mMapHospital = finder.castView(view, R.id.map_hospital, "field 'mMapHospital'");
    view = finder.findRequiredView(source, R.id.map_pharmacy, "field 'mMapPharmacy'");
    target.mMapPharmacy = finder.castView(view, R.id.map_pharmacy, "field 'mMapPharmacy'");
    view = finder.findRequiredView(source, R.id.map_bank, "field 'mMapBank'");
    target.mMapBank = finder.castView(view, R.id.map_bank, "field 'mMapBank'");
    view = finder.findRequiredView(source, R.id.service_group, "field 'mServiceGroup'");
    target.mServiceGroup = finder.castView(view, R.id.service_group, "field 'mServiceGroup'");
    view = finder.findRequiredView(source, R.id.service_list, "field 'mServiceList'");
    target.mServiceList = finder.castView(view, R.id.service_list, "field 'mServiceList'");
    view = finder.findRequiredView(source, R.id.service_scroll, "field 'mServiceScroll'");
    target.mServiceScroll = finder.castView(view, R.id.service_scroll, "field 'mServiceScroll'");
    view = finder.findRequiredView(source, R.id.location_text, "field 'mLocationText'");
    target.mLocationText = finder.castView(view, R.id.location_text, "field 'mLocationText'");
  }

  /**
   * Nulls all eight fields set in bind, so no listener or callback can reach a view from a
   * destroyed layout through them.
   */
  @Override public void unbind(T target) {
    target.mMapSocial = null;
    target.mMapHospital = null;
    target.mMapPharmacy = null;
    target.mMapBank = null;
    target.mServiceGroup = null;
    target.mServiceList = null;
    target.mServiceScroll = null;
    target.mLocationText = null;
  }
}
