/*
 * Connects a CheYuanActivity to its layout through ButterKnife. The constructor looks up the tab
 * strip and the pager by id inside the given root view and stores them in the activity's fields.
 * unbind clears those fields again, so it must come after construction and may run only once.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvinor.software.car.R;

public class CheYuanActivity_ViewBinding<T extends CheYuanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheYuanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.hsTab = Utils.findRequiredViewAsType(source, R.id.hs_tab, "field 'hsTab'", SlidingTabLayout.class);
    target.vpYundan = Utils.findRequiredViewAsType(source, R.id.vp_yundan, "field 'vpYundan'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hsTab = null;
    target.vpYundan = null;

    this.target = null;
  }
}
