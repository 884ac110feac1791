/*
 * Binds AddTransportActivity's three fields to their views and sends clicks on the category row
 * and the save button to its onClickView, undoing both in unbind. The two clickable views are
 * stored only in private fields here, not on the activity, so unbind can detach their listeners.
 * unbind must follow construction and run once, since it nulls target and throws if target is
 * already null.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class AddTransportActivity_ViewBinding<T extends AddTransportActivity> implements Unbinder {
    protected T target;

    private View view2131231279;
    private View view2131231609;

    @UiThread
    public AddTransportActivity_ViewBinding(final T target, View source) {
      this.target = target;

      target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
      target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
      target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", EditText.class);
      View view;
      // Looked up only to attach its click listener, yet a missing rl_jiezhi or tv_save still
      // makes the constructor throw.
      view = Utils.findRequiredView(source, R.id.rl_jiezhi, "method 'onClickView'");
      view2131231279 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickView'");
      view2131231609 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    @CallSuper
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvJiezhi = null;
      target.etPrice = null;
      target.etTotal = null;

      // Listeners are removed before the references are dropped, and target is nulled last so the
      // check above catches a repeat call.
      view2131231279.setOnClickListener(null);
      view2131231279 = null;
      view2131231609.setOnClickListener(null);
      view2131231609 = null;

      this.target = null;
    }
}
