/*
 * Binds an activity's views from a root view and wires its back control, then undoes all of it on
 * unbind. The constructor looks up three required views by id, stores them in the target's fields,
 * and routes clicks on the back view through a debouncing listener to the target's onClickView.
 * unbind clears those fields and that listener, and it may run only once.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CarHomeActivity_ViewBinding<T extends CarHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View rlBackView;

  @UiThread
  public CarHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tvRightView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRightView'", TextView.class);
    View view;
    // The back view is fetched as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickView'");
    rlBackView = view;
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

    target.magicIndicatorTitle = null;
    target.mViewPager = null;
    target.tvRightView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
