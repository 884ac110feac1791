/*
 * Connects SelectLoadHuoActivity's annotated fields and its tv_load click handler to views found
 * under the source view, and undoes this in unbind. The constructor looks up each required id,
 * casts it to the field's type, and routes tv_load clicks through a debouncing listener to
 * onClickView. unbind clears the fields, removes that listener and drops target, so a second call
 * throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class SelectLoadHuoActivity_ViewBinding<T extends SelectLoadHuoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View loadView;

  @UiThread
  public SelectLoadHuoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup. The description string names the field and method for the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvLoadView' and method 'onClickView'");
    target.tvLoadView = Utils.castView(view, R.id.tv_load, "field 'tvLoadView'", TextView.class);
    loadView = view;
    // The debouncing listener guards against rapid repeated clicks before forwarding to
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etLoadView = Utils.findRequiredViewAsType(source, R.id.et_load, "field 'etLoadView'", EditText.class);
    target.tvLoadTimeView = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTimeView'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLoadView = null;
    target.etLoadView = null;
    target.tvLoadTimeView = null;
    target.rootView = null;

    loadView.setOnClickListener(null);
    loadView = null;

    this.target = null;
  }
}
