/*
 * Connects the settings activity's five clickable rows and its cache-size label to the activity's
 * fields. Each row's clicks go through a debounced listener into onViewClicked, which tells the
 * rows apart by view id. The constructor looks up every view by id in source and assigns it to
 * target. The five row views are also kept in fields of their own so unbind can remove their
 * listeners. unbind may run only once: it nulls the target's fields, detaches every row listener
 * and clears target last.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  private View changepsdViewRef;

  private View clearhuancunViewRef;

  private View aboutusViewRef;

  private View lianxikefuViewRef;

  private View exitappViewRef;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_changepsd, "field 'rlChangepsd' and method 'onViewClicked'");
    target.rlChangepsd = Utils.castView(view, R.id.rl_changepsd, "field 'rlChangepsd'", RelativeLayout.class);
    changepsdViewRef = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cache-size label takes no clicks, so it is looked up and cast in one step and gets no
    // stored reference.
    target.tvHuancunnum = Utils.findRequiredViewAsType(source, R.id.tv_huancunnum, "field 'tvHuancunnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clearhuancun, "field 'rlClearhuancun' and method 'onViewClicked'");
    target.rlClearhuancun = Utils.castView(view, R.id.rl_clearhuancun, "field 'rlClearhuancun'", RelativeLayout.class);
    clearhuancunViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "field 'rlAboutus' and method 'onViewClicked'");
    target.rlAboutus = Utils.castView(view, R.id.rl_aboutus, "field 'rlAboutus'", RelativeLayout.class);
    aboutusViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lianxikefu, "field 'rlLianxikefu' and method 'onViewClicked'");
    target.rlLianxikefu = Utils.castView(view, R.id.rl_lianxikefu, "field 'rlLianxikefu'", RelativeLayout.class);
    lianxikefuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exitapp, "field 'rlExitapp' and method 'onViewClicked'");
    target.rlExitapp = Utils.castView(view, R.id.rl_exitapp, "field 'rlExitapp'", RelativeLayout.class);
    exitappViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlChangepsd = null;
    target.tvHuancunnum = null;
    target.rlClearhuancun = null;
    target.rlAboutus = null;
    target.rlLianxikefu = null;
    target.rlExitapp = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above.
    changepsdViewRef.setOnClickListener(null);
    changepsdViewRef = null;
    clearhuancunViewRef.setOnClickListener(null);
    clearhuancunViewRef = null;
    aboutusViewRef.setOnClickListener(null);
    aboutusViewRef = null;
    lianxikefuViewRef.setOnClickListener(null);
    lianxikefuViewRef = null;
    exitappViewRef.setOnClickListener(null);
    exitappViewRef = null;

    this.target = null;
  }
}
