/*
 * Butter Knife binding for PingLunListActivity. The constructor finds the recycler view, refresh
 * layout and no-data layout by id in source and assigns them to the activity's fields, throwing if
 * any is missing or of the wrong type. unbind clears the stored target and those fields.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvinor.software.car.R;

public class PingLunListActivity_ViewBinding<T extends PingLunListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PingLunListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rycPinlun = Utils.findRequiredViewAsType(source, R.id.ryc_pinlun, "field 'rycPinlun'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rycPinlun = null;
    target.refreshLayout = null;
    target.rlNodata = null;
  }
}
