/*
 * Binds each view field of DuiGongActivity by id from a source view and sends clicks on six of
 * those views to its onClickView method. unbind reverses all of this. Required-view lookups make a
 * layout that lacks any id fail at bind time, with a message naming the field. Separate references
 * to the clickable views let unbind detach their listeners after the activity's fields are nulled.
 * A binding can be cleared once; a second unbind throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

/**
 * Generic on the activity type so one binder also serves subclasses of DuiGongActivity; target is
 * null once unbound.
 */
public class DuiGongActivity_ViewBinding<T extends DuiGongActivity> implements Unbinder {
  protected T target;

  /**
   * Held here, apart from the activity's fields, so unbind can still reach these six views after
   * clearing the target's references.
   */
  private View rlCompanybanknameView;

  private View ivCompanyidzhengView;

  private View ivCompanyidfanView;

  private View ivCompanyxukezhengView;

  private View ivCompanyzhizhaopicView;

  private View tvChaxunView;

  @UiThread
  public DuiGongActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast to the field type, stored in its
    // own field, then given a listener.
    View view;
    target.etCompanyfrphone = Utils.findRequiredViewAsType(source, R.id.et_companyfrphone, "field 'etCompanyfrphone'", EditText.class);
    target.rlCompanyfrphone = Utils.findRequiredViewAsType(source, R.id.rl_companyfrphone, "field 'rlCompanyfrphone'", RelativeLayout.class);
    target.etCompanyaccount = Utils.findRequiredViewAsType(source, R.id.et_companyaccount, "field 'etCompanyaccount'", EditText.class);
    target.rlCompanyaccount = Utils.findRequiredViewAsType(source, R.id.rl_companyaccount, "field 'rlCompanyaccount'", RelativeLayout.class);
    target.etCompanybankname = Utils.findRequiredViewAsType(source, R.id.et_companybankname, "field 'etCompanybankname'", EditText.class);
    // Looking up and casting in separate steps lets the error message name both the field and the
    // onClickView method tied to this id.
    view = Utils.findRequiredView(source, R.id.rl_companybankname, "field 'rlCompanybankname' and method 'onClickView'");
    target.rlCompanybankname = Utils.castView(view, R.id.rl_companybankname, "field 'rlCompanybankname'", RelativeLayout.class);
    rlCompanybanknameView = view;
    // The debouncing listener forwards to onClickView and drops further clicks until it re-enables
    // itself on the main thread, so a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etCompanybankbranchname = Utils.findRequiredViewAsType(source, R.id.et_companybankbranchname, "field 'etCompanybankbranchname'", EditText.class);
    target.rlCompanybankbranchname = Utils.findRequiredViewAsType(source, R.id.rl_companybankbranchname, "field 'rlCompanybankbranchname'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_companyidzheng, "field 'ivCompanyidzheng' and method 'onClickView'");
    target.ivCompanyidzheng = Utils.castView(view, R.id.iv_companyidzheng, "field 'ivCompanyidzheng'", ImageView.class);
    ivCompanyidzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_companyidfan, "field 'ivCompanyidfan' and method 'onClickView'");
    target.ivCompanyidfan = Utils.castView(view, R.id.iv_companyidfan, "field 'ivCompanyidfan'", ImageView.class);
    ivCompanyidfanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_companyxukezheng, "field 'ivCompanyxukezheng' and method 'onClickView'");
    target.ivCompanyxukezheng = Utils.castView(view, R.id.iv_companyxukezheng, "field 'ivCompanyxukezheng'", ImageView.class);
    ivCompanyxukezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etCompanyhanghao = Utils.findRequiredViewAsType(source, R.id.et_companyhanghao, "field 'etCompanyhanghao'", EditText.class);
    target.rlCompanyhanghao = Utils.findRequiredViewAsType(source, R.id.rl_companyhanghao, "field 'rlCompanyhanghao'", RelativeLayout.class);
    target.etCompanyfrname = Utils.findRequiredViewAsType(source, R.id.et_companyfrname, "field 'etCompanyfrname'", EditText.class);
    target.rlCompanyfrname = Utils.findRequiredViewAsType(source, R.id.rl_companyfrname, "field 'rlCompanyfrname'", RelativeLayout.class);
    target.etCompanyfridpic = Utils.findRequiredViewAsType(source, R.id.et_companyfridpic, "field 'etCompanyfridpic'", EditText.class);
    target.rlCompanyfridpic = Utils.findRequiredViewAsType(source, R.id.rl_companyfridpic, "field 'rlCompanyfridpic'", RelativeLayout.class);
    target.etCompanyxinyongnum = Utils.findRequiredViewAsType(source, R.id.et_companyxinyongnum, "field 'etCompanyxinyongnum'", EditText.class);
    target.rlCompanyxinyongnum = Utils.findRequiredViewAsType(source, R.id.rl_companyxinyongnum, "field 'rlCompanyxinyongnum'", RelativeLayout.class);
    target.etCompanyname = Utils.findRequiredViewAsType(source, R.id.et_companyname, "field 'etCompanyname'", EditText.class);
    target.rlCompanyname = Utils.findRequiredViewAsType(source, R.id.rl_companyname, "field 'rlCompanyname'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_companyzhizhaopic, "field 'ivCompanyzhizhaopic' and method 'onClickView'");
    target.ivCompanyzhizhaopic = Utils.castView(view, R.id.iv_companyzhizhaopic, "field 'ivCompanyzhizhaopic'", ImageView.class);
    ivCompanyzhizhaopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The five plain images get no listener; the activity only hides them in its read-only state.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_chaxun, "field 'tvChaxun' and method 'onClickView'");
    target.tvChaxun = Utils.castView(view, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    tvChaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Subclass bindings that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails fast instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every injected field so the activity stops holding its views once unbound.
    target.etCompanyfrphone = null;
    target.rlCompanyfrphone = null;
    target.etCompanyaccount = null;
    target.rlCompanyaccount = null;
    target.etCompanybankname = null;
    target.rlCompanybankname = null;
    target.etCompanybankbranchname = null;
    target.rlCompanybankbranchname = null;
    target.ivCompanyidzheng = null;
    target.ivCompanyidfan = null;
    target.ivCompanyxukezheng = null;
    target.etCompanyhanghao = null;
    target.rlCompanyhanghao = null;
    target.etCompanyfrname = null;
    target.rlCompanyfrname = null;
    target.etCompanyfridpic = null;
    target.rlCompanyfridpic = null;
    target.etCompanyxinyongnum = null;
    target.rlCompanyxinyongnum = null;
    target.etCompanyname = null;
    target.rlCompanyname = null;
    target.ivCompanyzhizhaopic = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.tvChaxun = null;

    // Detaches each click listener, since those listeners capture target and would keep the
    // activity reachable through the views.
    rlCompanybanknameView.setOnClickListener(null);
    rlCompanybanknameView = null;
    ivCompanyidzhengView.setOnClickListener(null);
    ivCompanyidzhengView = null;
    ivCompanyidfanView.setOnClickListener(null);
    ivCompanyidfanView = null;
    ivCompanyxukezhengView.setOnClickListener(null);
    ivCompanyxukezhengView = null;
    ivCompanyzhizhaopicView.setOnClickListener(null);
    ivCompanyzhizhaopicView = null;
    tvChaxunView.setOnClickListener(null);
    tvChaxunView = null;

    // Marks the binding as cleared for the guard at the top of this method.
    this.target = null;
  }
}
