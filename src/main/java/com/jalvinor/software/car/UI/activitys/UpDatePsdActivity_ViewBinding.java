/*
 * Looks up the three password ClearEditText fields and the ll_besurepsd row of an
 * UpDatePsdActivity by id, and sends clicks on that row to onViewClicked through a
 * DebouncingOnClickListener, which ignores rapid repeat taps. The row view is also kept in
 * llBesurepsdView so that unbind can detach its listener and release it along with the activity's
 * fields. A second unbind throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;

public class UpDatePsdActivity_ViewBinding<T extends UpDatePsdActivity> implements Unbinder {
  protected T target;

  private View llBesurepsdView;

  @UiThread
  public UpDatePsdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etOldPsd = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etOldPsd'", ClearEditText.class);
    target.etInputnewpsd = Utils.findRequiredViewAsType(source, R.id.et_inputnewpsd, "field 'etInputnewpsd'", ClearEditText.class);
    target.etBesurepsd = Utils.findRequiredViewAsType(source, R.id.et_besurepsd, "field 'etBesurepsd'", ClearEditText.class);
    // The untyped lookup comes first because the same view serves as both field and click source;
    // castView then checks that its type is LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_besurepsd, "field 'llBesurepsd' and method 'onViewClicked'");
    target.llBesurepsd = Utils.castView(view, R.id.ll_besurepsd, "field 'llBesurepsd'", LinearLayout.class);
    llBesurepsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can reach it; taps call the activity until
        // unbind removes this listener.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etOldPsd = null;
    target.etInputnewpsd = null;
    target.etBesurepsd = null;
    target.llBesurepsd = null;

    // Detaching the listener stops later taps from calling onViewClicked on an activity whose
    // fields are now null.
    llBesurepsdView.setOnClickListener(null);
    llBesurepsdView = null;

    this.target = null;
  }
}
