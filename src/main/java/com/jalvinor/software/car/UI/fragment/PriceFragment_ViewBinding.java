/*
 * Binds PriceFragment's indicator, pager and right-hand TextView from the inflated layout by id,
 * throwing if any id is missing. unbind clears these fields again and throws IllegalStateException
 * if called a second time.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PriceFragment_ViewBinding<T extends PriceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PriceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvRightView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRightView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared. No listeners are set in this binding,
    // so unbind only nulls fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magicIndicatorTitle = null;
    target.mViewPager = null;
    target.tvRightView = null;

    this.target = null;
  }
}
