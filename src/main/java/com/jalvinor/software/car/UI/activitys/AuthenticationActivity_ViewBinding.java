/*
 * Binds AuthenticationActivity's hsTab and vpMessage fields to the tab strip and view pager found
 * by id in the given view, and clears both on unbind.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalvinor.software.car.R;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AuthenticationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.hsTab = Utils.findRequiredViewAsType(source, R.id.hs_tab, "field 'hsTab'", CommonTabLayout.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'vpMessage'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hsTab = null;
    target.vpMessage = null;

    this.target = null;
  }
}
