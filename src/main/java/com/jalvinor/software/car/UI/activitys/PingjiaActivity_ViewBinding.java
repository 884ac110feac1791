/*
 * Butter Knife binding for PingjiaActivity. The constructor finds the rating bar and edit text by
 * id and assigns them, throwing if either is missing or of the wrong type. unbind clears the
 * stored target and both fields.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jalvinor.software.car.R;

public class PingjiaActivity_ViewBinding<T extends PingjiaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PingjiaActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rbPingfen = Utils.findRequiredViewAsType(source, R.id.rb_pingfen, "field 'rbPingfen'", XLHRatingBar.class);
    target.etPingjiacontent = Utils.findRequiredViewAsType(source, R.id.et_pingjiacontent, "field 'etPingjiacontent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat unbind fails at the null check above.
    this.target = null;

    target.rbPingfen = null;
    target.etPingjiacontent = null;
  }
}
