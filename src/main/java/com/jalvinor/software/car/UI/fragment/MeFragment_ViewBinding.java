/*
 * Connects MeFragment to its layout: the constructor looks up every required view under source,
 * stores 18 of them in the fragment's fields and puts a click listener on 29, seven of which are
 * also among those fields. Each listener forwards the clicked view to target.onClickView, and each
 * clicked view is also kept in a private viewXxx field so unbind can later remove its listener.
 * unbind must follow the constructor once on the same object: it nulls the fragment fields,
 * detaches and drops the 29 listeners and finally clears target.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.JudgeNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  /**
   * Each viewXxx field keeps a view that got a listener, so unbind can remove it; views bound only
   * as fragment fields are not kept here, and click-only views such as iv_setting are kept only
   * here.
   */
  private View viewUserImg;

  private View viewIvNoImg;

  private View viewTvCarsNum;

  private View viewTvFocuseHuoNum;

  private View viewTvFocuseLuxianNum;

  private View viewTvRenzhen;

  private View viewLlDuigongzhanghao;

  private View viewIvNoSeting;

  private View viewIvSetting;

  private View viewLlYunshujiezhi;

  private View viewLlDianzixieyi;

  private View viewLlFeedback;

  private View viewLlComment;

  private View viewLlAddress;

  private View viewTvCars;

  private View viewTvFocuseHuo;

  private View viewTvFocuseLuxian;

  private View viewLlRenzhencenter;

  private View viewLlCheyuan;

  private View viewLlBdsaftphone;

  private View viewLlDriver;

  private View viewLlQianbao;

  private View viewAllWaybill;

  private View viewItem1;

  private View viewItem2;

  private View viewItem3;

  private View viewItem4;

  private View viewItem5;

  private View viewRlLocation;

  /**
   * Runs on the UI thread. target is final because all 29 anonymous listeners capture it; any
   * missing id or wrong view type throws IllegalStateException at once, so the layout must contain
   * every id below.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: found, cast into a fragment field where one
    // exists, remembered for unbind, then given its listener.
    View view;
    // These three, like every findRequiredViewAsType lookup here, become fragment fields with no
    // click handling.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.inRenzhen = Utils.findRequiredViewAsType(source, R.id.in_renzheng, "field 'inRenzhen'", JudgeNestedScrollView.class);
    target.inNorenzhen = Utils.findRequiredViewAsType(source, R.id.in_no_renzhen, "field 'inNorenzhen'", LinearLayout.class);
    // findRequiredView and castView are split so one lookup both fills userImgView and serves as
    // the click source; the quoted text names the field and method and appears in the exception if
    // the id is missing or the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImgView' and method 'onClickView'");
    target.userImgView = Utils.castView(view, R.id.user_img, "field 'userImgView'", ImageView.class);
    viewUserImg = view;
    // DebouncingOnClickListener ignores clicks on any debounced view from the moment one is
    // accepted until its posted reset runs on the main thread, so a fast double tap reaches
    // onClickView once. doClick passes the view itself, so onClickView receives user_img here and
    // the other sources below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameView'", TextView.class);
    // iv_no_img gets the same handler as user_img; inside onClickView only the passed view
    // separates the two.
    view = Utils.findRequiredView(source, R.id.iv_no_img, "field 'ivNoImg' and method 'onClickView'");
    target.ivNoImg = Utils.castView(view, R.id.iv_no_img, "field 'ivNoImg'", ImageView.class);
    viewIvNoImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvNoName = Utils.findRequiredViewAsType(source, R.id.tv_no_name, "field 'tvNoName'", TextView.class);
    target.tvNoStatus = Utils.findRequiredViewAsType(source, R.id.tv_no_status, "field 'tvNoStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // tvCarsNum is both a fragment field and a click source, the third of the seven views bound
    // both ways.
    view = Utils.findRequiredView(source, R.id.tv_cars_num, "field 'tvCarsNum' and method 'onClickView'");
    target.tvCarsNum = Utils.castView(view, R.id.tv_cars_num, "field 'tvCarsNum'", TextView.class);
    viewTvCarsNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Field names need not match ids: tv_focuse_huo_num fills tvHuoNum and tv_focuse_luxian_num
    // below fills tvLuxianNum, so renaming a field means editing both the assignment and the
    // quoted text.
    view = Utils.findRequiredView(source, R.id.tv_focuse_huo_num, "field 'tvHuoNum' and method 'onClickView'");
    target.tvHuoNum = Utils.castView(view, R.id.tv_focuse_huo_num, "field 'tvHuoNum'", TextView.class);
    viewTvFocuseHuoNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focuse_luxian_num, "field 'tvLuxianNum' and method 'onClickView'");
    target.tvLuxianNum = Utils.castView(view, R.id.tv_focuse_luxian_num, "field 'tvLuxianNum'", TextView.class);
    viewTvFocuseLuxianNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPriceView'", TextView.class);
    target.linTuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'linTuijian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_renzhen, "field 'tvToRenzhen' and method 'onClickView'");
    target.tvToRenzhen = Utils.castView(view, R.id.tv_renzhen, "field 'tvToRenzhen'", TextView.class);
    viewTvRenzhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvRenzhengTip = Utils.findRequiredViewAsType(source, R.id.tv_renzhen_tip, "field 'tvRenzhengTip'", TextView.class);
    // ll_duigongzhanghao is the last view bound both as a field and as a click source;
    // locationCount after it is a plain field.
    view = Utils.findRequiredView(source, R.id.ll_duigongzhanghao, "field 'llduigongzhanghao' and method 'onClickView'");
    target.llduigongzhanghao = Utils.castView(view, R.id.ll_duigongzhanghao, "field 'llduigongzhanghao'", LinearLayout.class);
    viewLlDuigongzhanghao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.locationCount = Utils.findRequiredViewAsType(source, R.id.location_count, "field 'locationCount'", TextView.class);
    // From here on each view gets only a listener and a viewXxx slot, not a fragment field; 22
    // views follow this form, so MeFragment needs no field for them.
    view = Utils.findRequiredView(source, R.id.iv_no_seting, "method 'onClickView'");
    viewIvNoSeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // iv_no_seting and iv_setting are both required, so the layout must contain both ids even
    // though they share one handler.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClickView'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // ll_yunshujiezhi, ll_dianzixieyi, ll_feedback, ll_comment and ll_address follow with
    // identical bodies; adding a clickable row means a new viewXxx field, a block like this one
    // and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_yunshujiezhi, "method 'onClickView'");
    viewLlYunshujiezhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzixieyi, "method 'onClickView'");
    viewLlDianzixieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClickView'");
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClickView'");
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClickView'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tv_cars, tv_focuse_huo and tv_focuse_luxian are click sources separate from the number views
    // tv_cars_num, tv_focuse_huo_num and tv_focuse_luxian_num bound above, so each pair gives two
    // tap targets that reach the same onClickView.
    view = Utils.findRequiredView(source, R.id.tv_cars, "method 'onClickView'");
    viewTvCars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focuse_huo, "method 'onClickView'");
    viewTvFocuseHuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focuse_luxian, "method 'onClickView'");
    viewTvFocuseLuxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // ll_renzhencenter and tv_renzhen are separate views with separate listeners, both reaching
    // onClickView.
    view = Utils.findRequiredView(source, R.id.ll_renzhencenter, "method 'onClickView'");
    viewLlRenzhencenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cheyuan, "method 'onClickView'");
    viewLlCheyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bdsaftphone, "method 'onClickView'");
    viewLlBdsaftphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver, "method 'onClickView'");
    viewLlDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qianbao, "method 'onClickView'");
    viewLlQianbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_waybill, "method 'onClickView'");
    viewAllWaybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // item_1 to item_5 carry identical listeners; inside onClickView only the passed view's id can
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.item_1, "method 'onClickView'");
    viewItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_2, "method 'onClickView'");
    viewItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_3, "method 'onClickView'");
    viewItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_4, "method 'onClickView'");
    viewItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_5, "method 'onClickView'");
    viewItem5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // rl_location gets the 29th and last listener, and unbind removes it last as well.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClickView'");
    viewRlLocation = view;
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
    // A second unbind throws, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the 18 fragment fields are nulled here; the 22 click-only views live solely in this
    // binding's viewXxx fields and are handled below.
    target.mRefreshLayout = null;
    target.inRenzhen = null;
    target.inNorenzhen = null;
    target.userImgView = null;
    target.userNameView = null;
    target.ivNoImg = null;
    target.tvNoName = null;
    target.tvNoStatus = null;
    target.tvStatus = null;
    target.tvCarsNum = null;
    target.tvHuoNum = null;
    target.tvLuxianNum = null;
    target.tvPriceView = null;
    target.linTuijian = null;
    target.tvToRenzhen = null;
    target.tvRenzhengTip = null;
    target.llduigongzhanghao = null;
    target.locationCount = null;

    // Each stored view loses its listener before its reference is dropped, because the anonymous
    // listener holds target; leaving it set would keep the fragment reachable from any view that
    // outlives the binding, and clicks could still reach onClickView.
    viewUserImg.setOnClickListener(null);
    viewUserImg = null;
    viewIvNoImg.setOnClickListener(null);
    viewIvNoImg = null;
    viewTvCarsNum.setOnClickListener(null);
    viewTvCarsNum = null;
    viewTvFocuseHuoNum.setOnClickListener(null);
    viewTvFocuseHuoNum = null;
    viewTvFocuseLuxianNum.setOnClickListener(null);
    viewTvFocuseLuxianNum = null;
    viewTvRenzhen.setOnClickListener(null);
    viewTvRenzhen = null;
    viewLlDuigongzhanghao.setOnClickListener(null);
    viewLlDuigongzhanghao = null;
    viewIvNoSeting.setOnClickListener(null);
    viewIvNoSeting = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewLlYunshujiezhi.setOnClickListener(null);
    viewLlYunshujiezhi = null;
    viewLlDianzixieyi.setOnClickListener(null);
    viewLlDianzixieyi = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewTvCars.setOnClickListener(null);
    viewTvCars = null;
    viewTvFocuseHuo.setOnClickListener(null);
    viewTvFocuseHuo = null;
    viewTvFocuseLuxian.setOnClickListener(null);
    viewTvFocuseLuxian = null;
    viewLlRenzhencenter.setOnClickListener(null);
    viewLlRenzhencenter = null;
    viewLlCheyuan.setOnClickListener(null);
    viewLlCheyuan = null;
    viewLlBdsaftphone.setOnClickListener(null);
    viewLlBdsaftphone = null;
    viewLlDriver.setOnClickListener(null);
    viewLlDriver = null;
    viewLlQianbao.setOnClickListener(null);
    viewLlQianbao = null;
    viewAllWaybill.setOnClickListener(null);
    viewAllWaybill = null;
    viewItem1.setOnClickListener(null);
    viewItem1 = null;
    viewItem2.setOnClickListener(null);
    viewItem2 = null;
    viewItem3.setOnClickListener(null);
    viewItem3 = null;
    viewItem4.setOnClickListener(null);
    viewItem4 = null;
    viewItem5.setOnClickListener(null);
    viewItem5 = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;

    // Dropping target ends this binding's hold on MeFragment.
    this.target = null;
  }
}
