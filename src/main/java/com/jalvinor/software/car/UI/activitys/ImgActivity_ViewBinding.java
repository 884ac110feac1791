/*
 * Binds ImgActivity's two ImageViews into iv1 and iv2 on construction and clears them on unbind.
 * Unbinding twice throws, because target is already null.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class ImgActivity_ViewBinding<T extends ImgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check on target is the only guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv1 = null;
    target.iv2 = null;

    this.target = null;
  }
}
