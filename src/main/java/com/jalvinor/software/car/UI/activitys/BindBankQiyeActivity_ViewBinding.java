/*
 * Attaches BindBankQiyeActivity's fields to views looked up by id in source. Clicks on the account
 * row, the bank-code lookup row and the confirm button all go to onClickView. unbind undoes both
 * the fields and the listeners, and may run once per binding.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class BindBankQiyeActivity_ViewBinding<T extends BindBankQiyeActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
     */
    protected T target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131231310;

  private View view2131231105;

  private View view2131230806;

  @UiThread
  public BindBankQiyeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    View view;
    // A single lookup feeds both the field and the click listener. The description string names
    // them in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_username, "field 'rlUsername' and method 'onClickView'");
    target.rlUsername = Utils.castView(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    view2131231310 = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap on the confirm button
    // does not reach onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etHangNum = Utils.findRequiredViewAsType(source, R.id.et_hang_num, "field 'etHangNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_cha_hang, "field 'llChaHang' and method 'onClickView'");
    target.llChaHang = Utils.castView(view, R.id.ll_cha_hang, "field 'llChaHang'", LinearLayout.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClickView'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of silently touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserName = null;
    target.rlUsername = null;
    target.etCardNum = null;
    target.etHangNum = null;
    target.llChaHang = null;
    target.etPhoneNum = null;
    target.btnSure = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;

    this.target = null;
  }
}
