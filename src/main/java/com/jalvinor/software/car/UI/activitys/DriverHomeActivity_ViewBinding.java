/*
 * Connects DriverHomeActivity's layout to its fields and click handler. The constructor looks up
 * each required view in source, assigns the four view fields, and gives the avatar and the four
 * menu views a DebouncingOnClickListener that forwards to onClickView. Each clickable view is also
 * kept in its own field so unbind can detach its listener. unbind nulls the activity's fields, the
 * listeners and then target, so a second call throws IllegalStateException.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvinor.software.car.R;

public class DriverHomeActivity_ViewBinding<T extends DriverHomeActivity> implements Unbinder {
  protected T target;

  private View headImgClickView;

  private View rlAllOrderView;

  private View rlSettingView;

  private View rlFeedbackView;

  private View ivMsgView;

  @UiThread
  public DriverHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a bound field and a click source, so it is looked up once, cast to
    // ImageView, and the same view is kept as headImgClickView.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClickView'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    headImgClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout mismatches fail when the activity is bound.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_all_order, "method 'onClickView'");
    rlAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClickView'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClickView'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onClickView'");
    ivMsgView = view;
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
    // A null target means unbind already ran; the exception stops listeners from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headImg = null;
    target.nameView = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    headImgClickView.setOnClickListener(null);
    headImgClickView = null;
    rlAllOrderView.setOnClickListener(null);
    rlAllOrderView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;

    this.target = null;
  }
}
