/*
 * Binds the eight text views of ChongZhiDetailsActivity with ButterKnife. A lookup fails with an
 * exception naming the field when its id is missing from source or the view is not a TextView.
 * unbind nulls all eight fields and then the target, so it may run only once.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class ChongZhiDetailsActivity_ViewBinding<T extends ChongZhiDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * source must be the activity's inflated content, because each id is searched for beneath it.
   */
  @UiThread
  public ChongZhiDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreatTime'", TextView.class);
    target.tvExprodTime = Utils.findRequiredViewAsType(source, R.id.tv_exprod_time, "field 'tvExprodTime'", TextView.class);
    target.tvDongjieTime = Utils.findRequiredViewAsType(source, R.id.tv_dongjie_time, "field 'tvDongjieTime'", TextView.class);
    target.tvJIeDong = Utils.findRequiredViewAsType(source, R.id.tv_jiedong_time, "field 'tvJIeDong'", TextView.class);
    target.tvJdState = Utils.findRequiredViewAsType(source, R.id.tv_jd_state, "field 'tvJdState'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard is what makes a second unbind throw: target becomes null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNo = null;
    target.tvPrice = null;
    target.tvCreatTime = null;
    target.tvExprodTime = null;
    target.tvDongjieTime = null;
    target.tvJIeDong = null;
    target.tvJdState = null;
    target.tvStatus = null;

    this.target = null;
  }
}
