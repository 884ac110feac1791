/*
 * Finds BindBankActivity's checkbox and three text fields in a source view. Clicks on the check
 * row, the button and the query text go to onClickView through debouncing listeners. Those three
 * clickable views are not stored on the activity, so private fields keep them for unbind. unbind
 * sets the four activity fields to null, removes the three listeners and clears the target; a
 * second call throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.RoundCheckbox;

public class BindBankActivity_ViewBinding<T extends BindBankActivity> implements Unbinder {
  protected T target;

  private View llCheckView;

  private View btnView;

  private View tvChaxunView;

  @UiThread
  public BindBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", RoundCheckbox.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.etHangNo = Utils.findRequiredViewAsType(source, R.id.et_hang_no, "field 'etHangNo'", EditText.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", EditText.class);
    View view;
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onClickView'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClickView'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chaxun, "method 'onClickView'");
    tvChaxunView = view;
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
    // This guard makes a second unbind fail instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkbox = null;
    target.etCardNo = null;
    target.etHangNo = null;
    target.etPhoneNo = null;

    // Each listener is detached before its view reference is dropped, so the view no longer refers
    // to the activity.
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    tvChaxunView.setOnClickListener(null);
    tvChaxunView = null;

    this.target = null;
  }
}
