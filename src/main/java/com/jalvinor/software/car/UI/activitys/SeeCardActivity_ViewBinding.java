/*
 * Binds SeeCardActivity's image and tv_text views to its fields when constructed, and clears them
 * in unbind. Calling unbind again after target was nulled throws IllegalStateException. No click
 * listeners are attached, so there are no stored views to release.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class SeeCardActivity_ViewBinding<T extends SeeCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SeeCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.tvTextView = null;

    this.target = null;
  }
}
