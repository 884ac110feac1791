/*
 * Binds TixianActivity's fields and sends three clicks, from the code button, the confirm button
 * and the bank row, to its single onClickView method, which receives the clicked view. The code
 * button is both a field and a click source, so it is looked up once and then cast. Every clicked
 * view is also kept in a private field here, because unbind has to remove its listener as well as
 * clear the target's fields.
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

public class TixianActivity_ViewBinding<T extends TixianActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields exist only so unbind can detach the listeners. The target keeps no field
   * for the confirm button or the bank row.
   */
  private View viewTvGetCode;

  private View viewBtnSure;

  private View viewLlBank;

  @UiThread
  public TixianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvgetCodeView' and method 'onClickView'");
    target.tvgetCodeView = Utils.castView(view, R.id.tv_getCode, "field 'tvgetCodeView'", TextView.class);
    viewTvGetCode = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
    // thread, so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // The description names only the method, because this view is not stored on the target.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClickView'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onClickView'");
    viewLlBank = view;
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

    target.tvCardName = null;
    target.etCode = null;
    target.tvgetCodeView = null;
    target.etPrice = null;

    // Listeners are removed before the references are dropped. Each listener captures target, and
    // otherwise the views would keep the activity reachable.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewLlBank.setOnClickListener(null);
    viewLlBank = null;

    this.target = null;
  }
}
