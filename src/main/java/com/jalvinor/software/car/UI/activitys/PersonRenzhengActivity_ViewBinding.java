/*
 * Connects PersonRenzhengActivity to its layout. It fills the four view fields by id and gives the
 * ID-photo ImageView a debounced click listener that calls the activity's onClick. unbind()
 * removes that listener, nulls the fields and throws if called again.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class PersonRenzhengActivity_ViewBinding<T extends PersonRenzhengActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the listener from the photo view.
   */
  private View ivIdpicView;

  @UiThread
  public PersonRenzhengActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdnumber = Utils.findRequiredViewAsType(source, R.id.et_idnumber, "field 'etIdnumber'", EditText.class);
    // The same ImageView is both the ivIdpic field and the click target, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_idpic, "field 'ivIdpic' and method 'onClick'");
    target.ivIdpic = Utils.castView(view, R.id.iv_idpic, "field 'ivIdpic'", ImageView.class);
    ivIdpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsername = null;
    target.etPhone = null;
    target.etIdnumber = null;
    target.ivIdpic = null;

    ivIdpicView.setOnClickListener(null);
    ivIdpicView = null;

    this.target = null;
  }
}
