/*
 * Connects a PublishCarActivity to its layout. The constructor finds each required view under
 * source and stores eleven of them in the activity's fields. It also sends clicks on nine views to
 * the activity's single OnclickView handler. Each clicked view is also kept in a private field so
 * that unbind can detach its listener later. unbind reverses both steps and then drops the target,
 * so it may run only once; a second call throws IllegalStateException. Every lookup is required,
 * so a layout that lacks one of these ids, or gives one a different type, makes binding fail.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class PublishCarActivity_ViewBinding<T extends PublishCarActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the tv_day view so that unbind can remove its click listener; each of the view fields
   * below does the same for one other clickable view.
   */
  private View view2131231499;

  private View view2131231131;

  private View view2131231134;

  private View view2131231104;

  private View view2131231127;

  private View view2131231132;

  private View view2131231216;

  private View view2131231111;

  private View view2131231097;

  /**
   * target is final because the anonymous listeners capture it. They call the target directly, not
   * this field, so they keep working until their listener is removed.
   */
  @UiThread
  public PublishCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is a scratch slot reused for each clickable view: the view is found once, cast to a
    // field type where a field exists, stored, and then given its listener.
    View view;
    target.etStartCityView = Utils.findRequiredViewAsType(source, R.id.et_start_city, "field 'etStartCityView'", TextView.class);
    target.etStopCityView = Utils.findRequiredViewAsType(source, R.id.et_stop_city, "field 'etStopCityView'", TextView.class);
    target.etCarStyleView = Utils.findRequiredViewAsType(source, R.id.et_car_style, "field 'etCarStyleView'", TextView.class);
    target.etSelectCarView = Utils.findRequiredViewAsType(source, R.id.et_select_car, "field 'etSelectCarView'", TextView.class);
    target.etSijiView = Utils.findRequiredViewAsType(source, R.id.et_siji, "field 'etSijiView'", TextView.class);
    target.etYahuoView = Utils.findRequiredViewAsType(source, R.id.et_yahuo, "field 'etYahuoView'", TextView.class);
    // etEmptyView and etRemarkView are bound as EditText while the other et fields are TextView.
    // The layout element types must match these classes, or the lookup fails.
    target.etEmptyView = Utils.findRequiredViewAsType(source, R.id.et_empty, "field 'etEmptyView'", EditText.class);
    target.etStartTimeView = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTimeView'", TextView.class);
    target.etRemarkView = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemarkView'", EditText.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.sw_pinche, "field 'aSwitch'", Switch.class);
    // tv_day is both a field and a click source, so it is found untyped first and then cast. The
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'OnclickView'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131231499 = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // does not reach OnclickView twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    // The remaining clickable views have no field in the activity, so OnclickView must tell them
    // apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_start_city, "method 'OnclickView'");
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop_city, "method 'OnclickView'");
    view2131231134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_style, "method 'OnclickView'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_car, "method 'OnclickView'");
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'OnclickView'");
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    // publish shares one handler with the picker rows, so submitting depends on OnclickView's
    // branch for that id.
    view = Utils.findRequiredView(source, R.id.publish, "method 'OnclickView'");
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver, "method 'OnclickView'");
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_yache, "method 'OnclickView'");
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etStartCityView = null;
    target.etStopCityView = null;
    target.etCarStyleView = null;
    target.etSelectCarView = null;
    target.etSijiView = null;
    target.etYahuoView = null;
    target.etEmptyView = null;
    target.etStartTimeView = null;
    target.etRemarkView = null;
    target.aSwitch = null;
    target.tvDay = null;

    // Removing each listener releases the anonymous class that captures target, so the activity is
    // no longer reachable through these views.
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;

    this.target = null;
  }
}
