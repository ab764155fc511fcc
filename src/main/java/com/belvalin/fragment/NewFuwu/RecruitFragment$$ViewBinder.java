/*
 * Looks up the three views that RecruitFragment declares with @Bind in the given source and stores
 * them in its package-private fields. unbind clears those fields again. findRequiredView fails
 * when an id is missing, and castView checks the view type, each naming the quoted field in its
 * error.
 */
package com.belvalin.fragment.NewFuwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;
import com.belvalin.view.MyGridView;

public class RecruitFragment$$ViewBinder<T extends RecruitFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_content_fuwu_two, "field 'gv_content_fuwu_two'");
    target.gv_content_fuwu_two = (MyGridView) finder.castView(view, R.id.gv_content_fuwu_two, "field 'gv_content_fuwu_two'");
    view = finder.findRequiredView(source, R.id.lin_fuwu_title, "field 'mLinFuwuTitle'");
    target.mLinFuwuTitle = (LinearLayout) finder.castView(view, R.id.lin_fuwu_title, "field 'mLinFuwuTitle'");
    view = finder.findRequiredView(source, R.id.lv_ndjf, "field 'pullrelist'");
    target.pullrelist = (ListView) finder.castView(view, R.id.lv_ndjf, "field 'pullrelist'");
  }

  /**
   * This runs from ButterKnife.unbind in onDestroyView, and afterwards all three fields read null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.gv_content_fuwu_two = null;
    target.mLinFuwuTitle = null;
    target.pullrelist = null;
  }
}
