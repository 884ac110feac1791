/*
 * Binds ChongZhiActivity's button, two balance labels and amount field with ButterKnife, and
 * routes clicks on the button to onClickView. The button's view is kept in btnSureView so that
 * unbind can remove its click listener after clearing the activity's fields. unbind then nulls
 * target, so calling it twice throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class ChongZhiActivity_ViewBinding<T extends ChongZhiActivity> implements Unbinder {
  protected T target;

  private View btnSureView;

  @UiThread
  public ChongZhiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the description names both in
    // case the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClickView'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive within the same frame, so a
    // quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvDongjiee = Utils.findRequiredViewAsType(source, R.id.tv_dongjie, "field 'tvDongjiee'", TextView.class);
    target.tvLeaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeaveMoney'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSure = null;
    target.tvDongjiee = null;
    target.tvLeaveMoney = null;
    target.etPrice = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
