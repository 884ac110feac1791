/*
 * Fills CommonListActivity's @BindView fields recyclerView and mRefreshLayout from the given root.
 * unbind() nulls them again and is allowed only once.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonListActivity_ViewBinding<T extends CommonListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommonListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Fails during binding if R.id.rv_list is missing or is not a RecyclerView, so the activity
    // never sees a null field here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mRefreshLayout = null;

    // Releasing target means this binding no longer keeps the activity reachable.
    this.target = null;
  }
}
