/*
 * Connects CarMapFragment's detail panel views to its fields by id when the view is created and
 * clears them again in unbind. Only lookups are done here, with no click handlers. The map view is
 * found separately in the fragment's onCreateView.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class CarMapFragment_ViewBinding<T extends CarMapFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CarMapFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the expected type, so a layout mismatch fails at bind time.
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvYacheName = Utils.findRequiredViewAsType(source, R.id.tv_yache_name, "field 'tvYacheName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivStateIn = Utils.findRequiredViewAsType(source, R.id.iv_state_in, "field 'ivStateIn'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", RelativeLayout.class);
    target.layoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layoutDes'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.tvCarCode = null;
    target.tvCarType = null;
    target.tvLong = null;
    target.btnDelete = null;
    target.tvDriverName = null;
    target.tvYacheName = null;
    target.tvState = null;
    target.ivStateIn = null;
    target.llState = null;
    target.layoutDes = null;

    this.target = null;
  }
}
