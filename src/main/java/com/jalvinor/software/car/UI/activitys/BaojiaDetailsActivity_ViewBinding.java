/*
 * Connects BaojiaDetailsActivity's annotated fields and its click handler to views found in a
 * source view, and undoes this in unbind. The constructor looks up each id, casts the view to the
 * field's declared type and stores it on the target. The delete and back views also get a
 * debouncing listener that forwards clicks to onClickView. Those two views are kept in private
 * fields so unbind can detach their listeners. unbind clears every bound field, both listeners and
 * the target, and a second call throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

/**
 * T is the activity type whose package-visible fields are written directly. It is held in target
 * until unbind.
 */
public class BaojiaDetailsActivity_ViewBinding<T extends BaojiaDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the delete listener; it is the same View stored in
   * target.btnDeleteView.
   */
  private View btnDeleteClickView;

  /**
   * Kept only so unbind can remove the back listener; it is the same View stored in target.ivBack.
   */
  private View ivBackClickView;

  /**
   * Must run on the UI thread. Each required lookup throws an exception naming the field if the id
   * is missing or has the wrong type, so the source view must contain every id listed.
   */
  @UiThread
  public BaojiaDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatusView'", TextView.class);
    target.tvBaojiaStatusView = Utils.findRequiredViewAsType(source, R.id.tv_baojia_status, "field 'tvBaojiaStatusView'", TextView.class);
    target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStopProvince = Utils.findRequiredViewAsType(source, R.id.tv_stop_province, "field 'tvStopProvince'", TextView.class);
    target.tvStopCity = Utils.findRequiredViewAsType(source, R.id.tv_stop_city, "field 'tvStopCity'", TextView.class);
    // For a clickable view, the view is found once and reused: it is cast into the field, kept for
    // unbind and then given its listener.
    View view;
    // The description names both the field and the method, so a missing view reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDeleteView' and method 'onClickView'");
    target.btnDeleteView = Utils.castView(view, R.id.btn_delete, "field 'btnDeleteView'", TextView.class);
    btnDeleteClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one. Quick repeated taps on delete therefore lead to one onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClickView switches on its id.
        target.onClickView(p0);
      }
    });
    target.tvPrice1View = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1View'", TextView.class);
    target.tvPrice2View = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2View'", TextView.class);
    target.tvUnitView = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnitView'", TextView.class);
    target.tvStartTimeView = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTimeView'", TextView.class);
    target.tvEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPindan = Utils.findRequiredViewAsType(source, R.id.tv_pindan, "field 'tvPindan'", TextView.class);
    target.tvJijia = Utils.findRequiredViewAsType(source, R.id.tv_jijia, "field 'tvJijia'", TextView.class);
    target.tvZongjia = Utils.findRequiredViewAsType(source, R.id.tv_zongjia, "field 'tvZongjia'", TextView.class);
    target.tvDuozhuanghuo = Utils.findRequiredViewAsType(source, R.id.tv_duozhuanghuo, "field 'tvDuozhuanghuo'", TextView.class);
    target.tvDuoxiehuo = Utils.findRequiredViewAsType(source, R.id.tv_duoxiehuo, "field 'tvDuoxiehuo'", TextView.class);
    target.tvStartLocation = Utils.findRequiredViewAsType(source, R.id.tv_start_location, "field 'tvStartLocation'", TextView.class);
    target.tvEndLocation = Utils.findRequiredViewAsType(source, R.id.tv_end_location, "field 'tvEndLocation'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvInforTitle = Utils.findRequiredViewAsType(source, R.id.tv_infor_title, "field 'tvInforTitle'", TextView.class);
    target.tvZhuangxiedi = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiedi, "field 'tvZhuangxiedi'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.rvBaojiaInfo = Utils.findRequiredViewAsType(source, R.id.rv_baojia_info, "field 'rvBaojiaInfo'", RecyclerView.class);
  }

  /**
   * target is read into a local variable first. A null target means unbind has already run, and
   * the call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is set to null so the activity no longer refers to the views.
    target.tvStatusView = null;
    target.tvBaojiaStatusView = null;
    target.tvStartProvince = null;
    target.tvStartCity = null;
    target.tvStopProvince = null;
    target.tvStopCity = null;
    target.btnDeleteView = null;
    target.tvPrice1View = null;
    target.tvPrice2View = null;
    target.tvUnitView = null;
    target.tvStartTimeView = null;
    target.tvEndTimeView = null;
    target.ivBack = null;
    target.tvZhuangtai = null;
    target.tvJiezhi = null;
    target.tvCarType = null;
    target.tvCount = null;
    target.tvPindan = null;
    target.tvJijia = null;
    target.tvZongjia = null;
    target.tvDuozhuanghuo = null;
    target.tvDuoxiehuo = null;
    target.tvStartLocation = null;
    target.tvEndLocation = null;
    target.tvCreateTime = null;
    target.tvRemark = null;
    target.recyclerView = null;
    target.tvDesc = null;
    target.tvInforTitle = null;
    target.tvZhuangxiedi = null;
    target.rootView = null;
    target.rvBaojiaInfo = null;

    // Listeners are detached before the references are dropped, because each listener object
    // refers to the target.
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;

    // Cleared last; this is the value the null check at the top tests on a later call.
    this.target = null;
  }
}
