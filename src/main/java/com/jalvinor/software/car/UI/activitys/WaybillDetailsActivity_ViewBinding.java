/*
 * Connects WaybillDetailsActivity's view fields and click handling to an inflated layout, in the
 * style of ButterKnife's generated bindings. The constructor finds each view under the given
 * source by resource id, casts it to the field's declared type and stores it on the target. Four
 * of those views also get a debouncing click listener that forwards to the target's onClickView.
 * The binding keeps the target and those four views so that unbind can later null every field,
 * detach the listeners and drop the target, after which the binding cannot be used again.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvinor.software.car.R;

public class WaybillDetailsActivity_ViewBinding<T extends WaybillDetailsActivity> implements Unbinder {
    /**
     * The activity whose fields are filled in; set by the constructor and cleared to null by
     * unbind, which is how a second unbind is detected.
     */
    protected T target;
    /**
     * Views kept only so unbind can detach the click listeners attached here; the target's own
     * fields are nulled separately.
     */
    private View tvQuxiaofabuView;
    private View tvTijiaoView;
    private View tvAddDriverView;
    /**
     * The back control has no field on the target, so this reference is the only handle unbind has
     * for removing its listener.
     */
    private View linBackView;

    /**
     * Must run on the UI thread with a source view that contains every id below. findRequiredView
     * and findRequiredViewAsType throw IllegalStateException, naming the quoted field, when an id
     * is absent, and the cast helpers throw when the view has another type, so one missing or
     * mismatched view fails the whole binding.
     */
    @UiThread
    public WaybillDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvYundannumber = Utils.findRequiredViewAsType(source, R.id.tv_yundannumber, "field 'tvYundannumber'", TextView.class);
        target.yundanprice = Utils.findRequiredViewAsType(source, R.id.yundanprice, "field 'yundanprice'", TextView.class);
        target.tvYundanstatus = Utils.findRequiredViewAsType(source, R.id.tv_yundanstatus, "field 'tvYundanstatus'", TextView.class);
        target.rycYundanxiangqing = Utils.findRequiredViewAsType(source, R.id.ryc_yundanxiangqing, "field 'rycYundanxiangqing'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Scratch reference reused for each view that needs both a field and a listener: it is
        // looked up untyped first so the same object can be cast into the field, remembered for
        // unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_quxiaofabu, "field 'tvQuxiaofabu' and method 'onClickView'");
        target.tvQuxiaofabu = Utils.castView(view, R.id.tv_quxiaofabu, "field 'tvQuxiaofabu'", TextView.class);
        tvQuxiaofabuView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap reaches onClickView once. Every bound control calls the same
        // onClickView, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClickView'");
        target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
        tvTijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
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
        // Same three steps as the two buttons above: untyped lookup, cast into the field, then the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_add_driver, "field 'tvAddDriver' and method 'onClickView'");
        target.tvAddDriver = Utils.castView(view, R.id.tv_add_driver, "field 'tvAddDriver'", TextView.class);
        tvAddDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
        target.tvStopCity = Utils.findRequiredViewAsType(source, R.id.tv_stop_city, "field 'tvStopCity'", TextView.class);
        target.tvStopProvince = Utils.findRequiredViewAsType(source, R.id.tv_stop_province, "field 'tvStopProvince'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlWuliu = Utils.findRequiredViewAsType(source, R.id.rl_wuliu, "field 'rlWuliu'", RelativeLayout.class);
        target.rlHuozhu = Utils.findRequiredViewAsType(source, R.id.rl_huozhu, "field 'rlHuozhu'", RelativeLayout.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.tvHuozhu = Utils.findRequiredViewAsType(source, R.id.tv_huozhu, "field 'tvHuozhu'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvInforTitle = Utils.findRequiredViewAsType(source, R.id.tv_infor_title, "field 'tvInforTitle'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_custom_state, "field 'tvState'", TextView.class);
        // Looked up without a cast because only the click method is bound, which is why the
        // description names only 'onClickView'.
        view = Utils.findRequiredView(source, R.id.lin_back, "method 'onClickView'");
        linBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Reverses the constructor. Field references are cleared first so the activity no longer holds
     * views, and then the listeners are removed so the views no longer hold the activity through
     * the anonymous listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of reaching
        // the already-nulled view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvYundannumber = null;
        target.yundanprice = null;
        target.tvYundanstatus = null;
        target.rycYundanxiangqing = null;
        target.refreshLayout = null;
        target.tvQuxiaofabu = null;
        target.tvTijiao = null;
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
        target.tvAddDriver = null;
        target.recyclerView = null;
        target.tvStartCity = null;
        target.tvStartProvince = null;
        target.tvStopCity = null;
        target.tvStopProvince = null;
        target.tvTime = null;
        target.rlWuliu = null;
        target.rlHuozhu = null;
        target.rlPhone = null;
        target.tvHuozhu = null;
        target.tvPhone = null;
        target.tvInforTitle = null;
        target.tvState = null;

        // Removing the listener breaks the chain from view to listener to target; the saved view
        // reference is then dropped as well.
        tvQuxiaofabuView.setOnClickListener(null);
        tvQuxiaofabuView = null;
        tvTijiaoView.setOnClickListener(null);
        tvTijiaoView = null;
        tvAddDriverView.setOnClickListener(null);
        tvAddDriverView = null;
        linBackView.setOnClickListener(null);
        linBackView = null;

        // Clearing the target last is what makes a later call hit the already-cleared check.
        this.target = null;
    }
}
