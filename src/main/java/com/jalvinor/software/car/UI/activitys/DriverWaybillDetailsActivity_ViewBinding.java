/*
 * Connects DriverWaybillDetailsActivity to its layout. The constructor looks up each view by id in
 * source and stores it in the matching field of the target, then routes clicks on lin_back to
 * onClickView. unbind reverses this: it clears every stored view, detaches the click listener and
 * drops the target, and it may run only once.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class DriverWaybillDetailsActivity_ViewBinding<T extends DriverWaybillDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View linBackView;

  @UiThread
  public DriverWaybillDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These writes go straight into the activity's fields from another class in the same package,
    // so those @BindView fields must not be private.
    target.tvYundannumber = Utils.findRequiredViewAsType(source, R.id.tv_yundannumber, "field 'tvYundannumber'", TextView.class);
    target.yundanprice = Utils.findRequiredViewAsType(source, R.id.yundanprice, "field 'yundanprice'", TextView.class);
    target.tvYundanstatus = Utils.findRequiredViewAsType(source, R.id.tv_yundanstatus, "field 'tvYundanstatus'", TextView.class);
    target.rycYundanxiangqing = Utils.findRequiredViewAsType(source, R.id.ryc_yundanxiangqing, "field 'rycYundanxiangqing'", RecyclerView.class);
    target.tvQuxiaofabu = Utils.findRequiredViewAsType(source, R.id.tv_quxiaofabu, "field 'tvQuxiaofabu'", TextView.class);
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
    target.rlNoinfo = Utils.findRequiredViewAsType(source, R.id.rl_noinfo, "field 'rlNoinfo'", RelativeLayout.class);
    target.tvWuliuname = Utils.findRequiredViewAsType(source, R.id.tv_wuliuname, "field 'tvWuliuname'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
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
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvzhuangxiedi = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiedi, "field 'tvzhuangxiedi'", TextView.class);
    target.tvInforTitle = Utils.findRequiredViewAsType(source, R.id.tv_infor_title, "field 'tvInforTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_custom_state, "field 'tvState'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // lin_back is fetched as a plain View, because it only needs a click listener and no field in
    // the activity holds it.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onClickView'");
    linBackView = view;
    // The debouncing listener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through, so the id switch in onClickView can match
        // R.id.lin_back.
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field stops the activity from holding references to these views after
    // unbinding.
    target.tvYundannumber = null;
    target.yundanprice = null;
    target.tvYundanstatus = null;
    target.rycYundanxiangqing = null;
    target.tvQuxiaofabu = null;
    target.llBom = null;
    target.rlNoinfo = null;
    target.tvWuliuname = null;
    target.tvStatus = null;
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
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCreateTime = null;
    target.tvRemark = null;
    target.tvzhuangxiedi = null;
    target.tvInforTitle = null;
    target.tvState = null;
    target.recyclerView = null;

    // The listener refers to target, so it is removed before the view reference is dropped.
    linBackView.setOnClickListener(null);
    linBackView = null;

    // Set last, so the null check above marks the bindings as cleared only after all the clearing
    // work is done.
    this.target = null;
  }
}
