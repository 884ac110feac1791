/*
 * Looks up the submit, balance, amount, code-input and get-code views of a TuikuanActivity by id,
 * checks each one's type, and stores it on the activity; unbind nulls them again. The activity
 * attaches its own click listeners, so no listeners are held here. A second unbind throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class TuikuanActivity_ViewBinding<T extends TuikuanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TuikuanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // et_code is the one EditText here; if the layout declares another type under that id, binding
    // fails.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSubmit = null;
    target.tvLeave = null;
    target.tvMoney = null;
    target.etCode = null;
    target.tvGetCode = null;

    this.target = null;
  }
}
