/*
 * Binds SbFragment's single grid field to gv_content_fuwu1 in the source and clears it on unbind.
 * A missing id or wrong view type fails with the quoted field name.
 */
package com.belvalin.fragment.NewFuwu;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;

public class SbFragment$$ViewBinder<T extends SbFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_content_fuwu1, "field 'gv_content_fuwu'");
    target.gv_content_fuwu = (GridView) finder.castView(view, R.id.gv_content_fuwu1, "field 'gv_content_fuwu'");
  }

  @Override public void unbind(T target) {
    target.gv_content_fuwu = null;
  }
}
