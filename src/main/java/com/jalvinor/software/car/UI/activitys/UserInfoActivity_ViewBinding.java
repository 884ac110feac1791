/*
 * Copies views found under a source view into the fields of a UserInfoActivity and routes clicks
 * on the portrait row to the activity's onClick. The constructor must run first, and unbind() must
 * then be called exactly once: it clears every bound field and detaches the click listener, and a
 * second call throws because target is already null.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the bindings as cleared and makes
   * any further unbind() fail.
   */
  protected T target;

  /**
   * Keeps its own reference to the clickable row, because unbind() nulls target.rlTouxiang before
   * it removes the listener and so cannot reach the row through the activity.
   */
  private View rlTouxiangView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ryAddpiv = Utils.findRequiredViewAsType(source, R.id.ry_addpiv, "field 'ryAddpiv'", RecyclerView.class);
    target.ivHeadlinshi = Utils.findRequiredViewAsType(source, R.id.iv_headlinshi, "field 'ivHeadlinshi'", CircleImageView.class);
    View view;
    // One lookup serves both the field cast and the click listener, so the error text for a
    // missing id names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_touxiang, "field 'rlTouxiang' and method 'onClick'");
    target.rlTouxiang = Utils.castView(view, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
    rlTouxiangView = view;
    // The debouncing listener drops rapid repeat taps before it forwards a click to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_idnumber, "field 'tvIdnumber'", TextView.class);
    target.ivIdpic = Utils.findRequiredViewAsType(source, R.id.iv_idpic, "field 'ivIdpic'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.linSex = Utils.findRequiredViewAsType(source, R.id.lin_sex, "field 'linSex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ryAddpiv = null;
    target.ivHeadlinshi = null;
    target.rlTouxiang = null;
    target.tvUsername = null;
    target.tvGender = null;
    target.tvIdnumber = null;
    target.ivIdpic = null;
    target.tvPhone = null;
    target.tvIdCard = null;
    target.linSex = null;

    // Removing the listener drops the anonymous class, which holds the final target reference, so
    // the row no longer keeps the activity reachable.
    rlTouxiangView.setOnClickListener(null);
    rlTouxiangView = null;

    this.target = null;
  }
}
