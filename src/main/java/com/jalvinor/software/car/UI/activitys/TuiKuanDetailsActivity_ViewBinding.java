/*
 * Looks up the five refund-detail TextViews of a TuiKuanDetailsActivity in a given root view by
 * id, stores them on the activity, and clears them again on unbind. findRequiredViewAsType fails
 * if an id is absent or its view has another type, so the layout must contain all five. unbind may
 * succeed once; a second call finds target null and throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class TuiKuanDetailsActivity_ViewBinding<T extends TuiKuanDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TuiKuanDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOverTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is set to null at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNo = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvOverTime = null;
    target.tvStatus = null;

    this.target = null;
  }
}
