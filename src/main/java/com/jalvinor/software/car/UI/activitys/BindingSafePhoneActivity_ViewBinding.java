/*
 * Attaches BindingSafePhoneActivity's fields to views found by id in source, and sends clicks on
 * tv_getcode and ll_next to onViewClicked. unbind clears the fields, detaches both listeners and
 * may run only once.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;

public class BindingSafePhoneActivity_ViewBinding<T extends BindingSafePhoneActivity> implements Unbinder {
    /**
     * Non-null while bound; null after unbind.
     */
    protected T target;

  /**
   * These two hold the clickable views so unbind can remove their listeners.
   */
  private View view2131231535;

  private View view2131231120;

  @UiThread
  public BindingSafePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // Bound as a plain View, so no cast step is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    // One lookup serves both the tvGetcode field and its click listener. The description string
    // names both if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhmm = Utils.findRequiredViewAsType(source, R.id.tv_zhmm, "field 'tvZhmm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    view2131231120 = view;
    // The debouncing listener ignores a rapid second tap, so one burst of taps triggers a single
    // bind attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws rather than clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etYanzhengma = null;
    target.view = null;
    target.tvGetcode = null;
    target.tvZhmm = null;
    target.llNext = null;
    target.llBottom = null;

    // Detaching the listeners releases the anonymous classes that reference target.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;

    this.target = null;
  }
}
