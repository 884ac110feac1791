/*
 * Connects OrderSelectDriverActivity to its layout: the constructor looks up the six view fields
 * and wires six clickable views to onClickView, and unbind undoes both steps. The clickable views
 * are held in fields so unbind can detach their listeners. A binding can be unbound once; a second
 * call throws because target is already null.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class OrderSelectDriverActivity_ViewBinding<T extends OrderSelectDriverActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here so unbind can clear their listeners later.
   */
  private View view2131231242;

  private View view2131231266;

  private View view2131231312;

  private View view2131231333;

  private View view2131230800;

  private View view2131230807;

  @UiThread
  public OrderSelectDriverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.etGoodCount = Utils.findRequiredViewAsType(source, R.id.et_goods_count, "field 'etGoodCount'", EditText.class);
    target.tvDriverView = Utils.findRequiredViewAsType(source, R.id.et_driver, "field 'tvDriverView'", TextView.class);
    target.tvCarNameView = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'tvCarNameView'", TextView.class);
    target.tvYahuoView = Utils.findRequiredViewAsType(source, R.id.et_yahuo, "field 'tvYahuoView'", TextView.class);
    target.rcLoad = Utils.findRequiredViewAsType(source, R.id.rc_load, "field 'rcLoad'", RecyclerView.class);
    target.rcUnload = Utils.findRequiredViewAsType(source, R.id.rc_unload, "field 'rcUnload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "method 'onClickView'");
    view2131231242 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_driver, "method 'onClickView'");
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yahuo, "method 'onClickView'");
    view2131231312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_top, "method 'onClickView'");
    view2131231333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_load_add, "method 'onClickView'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unload_add, "method 'onClickView'");
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Must run before the activity is released; afterwards the view fields on target are null and
   * must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etGoodCount = null;
    target.tvDriverView = null;
    target.tvCarNameView = null;
    target.tvYahuoView = null;
    target.rcLoad = null;
    target.rcUnload = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through their callbacks.
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131231312.setOnClickListener(null);
    view2131231312 = null;
    view2131231333.setOnClickListener(null);
    view2131231333 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
