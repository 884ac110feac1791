/*
 * Binds TixianQiyeActivity's views: the constructor looks up each required view in source, assigns
 * it to the activity field and, for the four clickable ids, adds a debouncing listener that
 * forwards to onClickView. Those four views are also kept in fields so unbind can detach their
 * listeners, null every bound field and release the activity.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class TixianQiyeActivity_ViewBinding<T extends TixianQiyeActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  protected T target;

  /**
   * Each of these four fields keeps one view that received a click listener, so unbind can remove
   * it.
   */
  private View view2131231239;

  private View view2131231534;

  private View view2131230806;

  private View view2131231240;

  /**
   * Must run on the UI thread; any missing or wrongly typed view makes the lookup throw with the
   * quoted description.
   */
  @UiThread
  public TixianQiyeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_getCode is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvgetCodeView' and method 'onClickView'");
    target.tvgetCodeView = Utils.castView(view, R.id.tv_getCode, "field 'tvgetCodeView'", TextView.class);
    view2131231534 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the next frame,
    // guarding against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views used only as fields need no listener and are fetched and cast in one call.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvTixianPrice = Utils.findRequiredViewAsType(source, R.id.tv_tixian_price, "field 'tvTixianPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_num, "field 'rlBankNum' and method 'onClickView'");
    target.rlBankNum = Utils.castView(view, R.id.rl_bank_num, "field 'rlBankNum'", RelativeLayout.class);
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // rl_bank and btn_sure are click targets only, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onClickView'");
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClickView'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields, removes the four click listeners and drops the activity
   * reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvgetCodeView = null;
    target.tvCardName = null;
    target.etPrice = null;
    target.etCode = null;
    target.tvCardType = null;
    target.tvCardNum = null;
    target.tvPhoneNum = null;
    target.tvTixianPrice = null;
    target.rlBankNum = null;

    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;

    this.target = null;
  }
}
