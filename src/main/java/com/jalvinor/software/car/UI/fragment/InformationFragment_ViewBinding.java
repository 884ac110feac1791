/*
 * Binds InformationFragment's viewPager and tlTag fields to the view_pager and tl_tag views inside
 * source, a ViewPager and a SegmentTabLayout, and clears both in unbind.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.jalvinor.software.car.R;

public class InformationFragment_ViewBinding<T extends InformationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InformationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // is not a SegmentTabLayout.
    target.tlTag = Utils.findRequiredViewAsType(source, R.id.tl_tag, "field 'tlTag'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tlTag = null;

    this.target = null;
  }
}
