/*
 * Binds the unload-selection activity's views to its fields, and sends clicks on the tv_unload
 * text view through a debounced listener into the activity's onClickView. The constructor looks up
 * each view by id in source and assigns it to the target. Only the clickable view is also kept in
 * a field of its own, so unbind can remove its listener. unbind may run only once: it nulls the
 * target's fields, detaches the listener and clears target.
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

public class SelectUnLoadHuoActivity_ViewBinding<T extends SelectUnLoadHuoActivity> implements Unbinder {
  protected T target;

  private View tvUnloadViewRef;

  @UiThread
  public SelectUnLoadHuoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_unload, "field 'tvUnloadView' and method 'onClickView'");
    target.tvUnloadView = Utils.castView(view, R.id.tv_unload, "field 'tvUnloadView'", TextView.class);
    tvUnloadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etUnloadView = Utils.findRequiredViewAsType(source, R.id.et_unload, "field 'etUnloadView'", EditText.class);
    target.tvUnloadTimeView = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTimeView'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUnloadView = null;
    target.etUnloadView = null;
    target.tvUnloadTimeView = null;
    target.rootView = null;

    tvUnloadViewRef.setOnClickListener(null);
    tvUnloadViewRef = null;

    this.target = null;
  }
}
