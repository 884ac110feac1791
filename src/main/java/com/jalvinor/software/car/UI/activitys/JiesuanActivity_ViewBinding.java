/*
 * Binds seven of JiesuanActivity's views into its fields when the binding is created: two
 * RelativeLayouts, an EditText and four TextViews. No click listeners are attached, so unbind only
 * has to drop references. A null target marks a cleared binding, and a second unbind throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class JiesuanActivity_ViewBinding<T extends JiesuanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JiesuanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rlJine = Utils.findRequiredViewAsType(source, R.id.rl_jine, "field 'rlJine'", RelativeLayout.class);
    target.etJine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", EditText.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.rlJiesuan = Utils.findRequiredViewAsType(source, R.id.rl_jiesuan, "field 'rlJiesuan'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here, so adding a bound view means editing both
    // places.
    target.rlJine = null;
    target.etJine = null;
    target.tvJiesuan = null;
    target.tvSave = null;
    target.tv4 = null;
    target.rlJiesuan = null;
    target.tv2 = null;

    this.target = null;
  }
}
