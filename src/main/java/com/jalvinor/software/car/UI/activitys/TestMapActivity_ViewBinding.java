/*
 * Binds TestMapActivity's single RecyclerView, found under rv_list, into reycLocationyundan and
 * clears it on unbind. A second unbind throws because target is already null.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class TestMapActivity_ViewBinding<T extends TestMapActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TestMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.reycLocationyundan = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'reycLocationyundan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference is the only record of whether the binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reycLocationyundan = null;

    this.target = null;
  }
}
