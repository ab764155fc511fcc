/*
 * Binds the container views of the EmploymentFragment layout to that fragment when its view is
 * created, and clears the fields when the view is torn down. All twelve containers send their
 * clicks to the fragment's single onClick method. Only containers one to four are also stored in
 * fields. Containers five to twelve get a listener only.
 */
package com.belvalin.fragment.NewFuwu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.ggfuwuApp.R;

public class EmploymentFragment$$ViewBinder<T extends EmploymentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each container in source by id and wires it in a fixed order. findRequiredView fails
   * with an error that names the quoted field or method when the layout lacks that id, so every
   * one of container1 to container12 must exist in the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view local is reused for each id, so the listener below is attached to the
    // container that was just found and cast.
    view = finder.findRequiredView(source, R.id.container1, "field 'mContainer1' and method 'onClick'");
    target.mContainer1 = finder.castView(view, R.id.container1, "field 'mContainer1'");
    // The debouncing listener drops rapid repeat taps before they reach target.onClick. This
    // keeps, for example, two taps on container3 from starting two background queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container2, "field 'mContainer2' and method 'onClick'");
    target.mContainer2 = finder.castView(view, R.id.container2, "field 'mContainer2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container3, "field 'mContainer3' and method 'onClick'");
    target.mContainer3 = finder.castView(view, R.id.container3, "field 'mContainer3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container4, "field 'mContainer4' and method 'onClick'");
    target.mContainer4 = finder.castView(view, R.id.container4, "field 'mContainer4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the containers have no field on the fragment, so only the click listener is
    // attached and nothing needs clearing in unbind.
    view = finder.findRequiredView(source, R.id.container5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container6, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container7, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container8, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container9, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container10, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container11, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container12, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the four fields set in bind. The click listeners stay on the views, which are
   * dropped along with the fragment's view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mContainer1 = null;
    target.mContainer2 = null;
    target.mContainer3 = null;
    target.mContainer4 = null;
  }
}
