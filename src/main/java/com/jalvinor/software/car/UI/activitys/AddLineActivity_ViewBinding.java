/*
 * Connects AddLineActivity's annotated fields to views in the layout and routes clicks on the
 * start row, end row and confirm button to onViewClicked. The constructor looks up each id in the
 * given source view and fails if one is absent or of the wrong type. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class AddLineActivity_ViewBinding<T extends AddLineActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can still remove their listeners after the target's
   * fields are set to null.
   */
  private View rlStartView;

  private View rlStopView;

  private View btnSureView;

  @UiThread
  public AddLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvStartArea = Utils.findRequiredViewAsType(source, R.id.tv_start_area, "field 'tvStartArea'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvSelStart = Utils.findRequiredViewAsType(source, R.id.tv_sel_start, "field 'tvSelStart'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rlStart' and method 'onViewClicked'");
    target.rlStart = Utils.castView(view, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    rlStartView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not open two pickers or send the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStopArea = Utils.findRequiredViewAsType(source, R.id.tv_stop_area, "field 'tvStopArea'", TextView.class);
    target.tvStopCity = Utils.findRequiredViewAsType(source, R.id.tv_stop_city, "field 'tvStopCity'", TextView.class);
    target.tvSelStop = Utils.findRequiredViewAsType(source, R.id.tv_sel_stop, "field 'tvSelStop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stop, "field 'rlStop' and method 'onViewClicked'");
    target.rlStop = Utils.castView(view, R.id.rl_stop, "field 'rlStop'", RelativeLayout.class);
    rlStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartArea = null;
    target.tvStartCity = null;
    target.tvSelStart = null;
    target.rlStart = null;
    target.tvStopArea = null;
    target.tvStopCity = null;
    target.tvSelStop = null;
    target.rlStop = null;
    target.btnSure = null;

    // Clearing the listeners stops the views from holding references back to the activity through
    // these anonymous classes.
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlStopView.setOnClickListener(null);
    rlStopView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
