/*
 * Connects LoginFragment to its layout. The constructor looks up three field views and three
 * clickable views in source, assigns the fields on the target, and routes each click to
 * target.OnClickView. unbind reverses this and may run only once.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  private View loginView;

  private View forgotPwdView;

  private View registView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.llRegistView = Utils.findRequiredViewAsType(source, R.id.ll_regist, "field 'llRegistView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'OnClickView'");
    // The clickable view is kept so unbind can detach its listener later.
    loginView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap cannot start
    // two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgotpsd, "method 'OnClickView'");
    forgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lijizhuce, "method 'OnClickView'");
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etPassword = null;
    target.llRegistView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPwdView.setOnClickListener(null);
    forgotPwdView = null;
    registView.setOnClickListener(null);
    registView = null;

    // Clearing target last is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
