/*
 * Binds ManagerBankActivity's annotated fields and its button click to views found under a source
 * view, and clears them again. The constructor looks up each view by id and assigns it to the
 * target's field. unbind nulls those fields and detaches the click listener, and it may run only
 * once per binding.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.RoundRectLayout;

public class ManagerBankActivity_ViewBinding<T extends ManagerBankActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View btnView;

  @UiThread
  public ManagerBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.ivLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogoView'", ImageView.class);
    target.tvNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNameView'", TextView.class);
    target.ivCheckView = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheckView'", ImageView.class);
    target.tvCheckView = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheckView'", TextView.class);
    target.tvCardNoView = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNoView'", TextView.class);
    target.tvHangNoView = Utils.findRequiredViewAsType(source, R.id.tv_hang_no, "field 'tvHangNoView'", TextView.class);
    target.tvPhoneNoView = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNoView'", TextView.class);
    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeView'", TextView.class);
    target.roundRectLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roundRectLayout'", RoundRectLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn, "method 'onClickView'");
    btnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one is
    // handled, so a fast double tap sends a single unbind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogoView = null;
    target.tvNameView = null;
    target.ivCheckView = null;
    target.tvCheckView = null;
    target.tvCardNoView = null;
    target.tvHangNoView = null;
    target.tvPhoneNoView = null;
    target.tvTimeView = null;
    target.roundRectLayout = null;

    // Removing the listener drops the anonymous listener's reference to target.
    btnView.setOnClickListener(null);
    btnView = null;

    this.target = null;
  }
}
