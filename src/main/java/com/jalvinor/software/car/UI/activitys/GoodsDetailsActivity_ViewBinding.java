/*
 * Binds the views of GoodsDetailsActivity's layout into the activity's fields, wires four of them
 * to the activity's onClickView, and undoes all of it in unbind. The constructor finds each view
 * by id under the source view, casts it to the field's type and assigns it. A missing id or a view
 * of the wrong type makes the lookup throw, so construction fails instead of leaving a field null.
 * The four clickable views are also kept in fields of this class, so unbind can still remove their
 * listeners after the activity's fields are cleared. The constructor runs once before unbind, and
 * unbind may run only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.StarBar;

/**
 * target stays non-null from construction until unbind clears it, and that null is what marks the
 * binding as used up.
 */
public class GoodsDetailsActivity_ViewBinding<T extends GoodsDetailsActivity> implements Unbinder {
    protected T target;
    /**
     * These four fields hold the views that get click listeners below, one per clickable view.
     * They let unbind remove each listener even after the activity's matching field has been set
     * to null.
     */
    private View ivFouceClickView;
    private View btnFouceClickView;
    private View tvBaojiaClickView;
    private View llPhoneClickView;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup searches only below source and puts the field name in its message, so a
        // failure reports which binding broke.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.tvCargoName = Utils.findRequiredViewAsType(source, R.id.tv_cargo_name, "field 'tvCargoName'", TextView.class);
        target.tvCargoTel = Utils.findRequiredViewAsType(source, R.id.tv_cargo_tel, "field 'tvCargoTel'", TextView.class);
        target.tvZhiliang = Utils.findRequiredViewAsType(source, R.id.tv_zhiliang, "field 'tvZhiliang'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
        target.tvStopCity = Utils.findRequiredViewAsType(source, R.id.tv_stop_city, "field 'tvStopCity'", TextView.class);
        target.tvStopProvince = Utils.findRequiredViewAsType(source, R.id.tv_stop_province, "field 'tvStopProvince'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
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
        // xinxin and xinxinBottom use the custom StarBar type and are bound from the rb_pingfen
        // and rb_pingfen_bottom ids. The class passed here must match the field's declared type or
        // the cast throws.
        target.xinxin = Utils.findRequiredViewAsType(source, R.id.rb_pingfen, "field 'xinxin'", StarBar.class);
        target.xinxinBottom = Utils.findRequiredViewAsType(source, R.id.rb_pingfen_bottom, "field 'xinxinBottom'", StarBar.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // Views that also get a click handler are first found as a plain View. The same reference
        // can then be cast into the field, saved for unbind and given the listener.
        View tmpView;
        tmpView = Utils.findRequiredView(source, R.id.iv_fouce, "field 'ivFouce' and method 'onClickView'");
        target.ivFouce = Utils.castView(tmpView, R.id.iv_fouce, "field 'ivFouce'", ImageView.class);
        ivFouceClickView = tmpView;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
        // doClick, so a rapid double tap reaches onClickView once.
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four handlers call the same onClickView with the tapped view, so the
                // activity has to tell them apart from the view it receives.
                target.onClickView(p0);
            }
        });

        tmpView = Utils.findRequiredView(source, R.id.btn_fouce, "field 'btnFouce' and method 'onClickView'");
        target.btnFouce = Utils.castView(tmpView, R.id.btn_fouce, "field 'btnFouce'", TextView.class);
        btnFouceClickView = tmpView;
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        tmpView = Utils.findRequiredView(source, R.id.tv_baojia, "field 'tvBaojia' and method 'onClickView'");
        target.tvBaojia = Utils.castView(tmpView, R.id.tv_baojia, "field 'tvBaojia'", TextView.class);
        tvBaojiaClickView = tmpView;
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.linPingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'linPingjia'", LinearLayout.class);
        // llPhone is the clickable phone view; ivPhone and btnPhone, bound at the end, get no
        // listener here.
        tmpView = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClickView'");
        target.llPhone = Utils.castView(tmpView, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        llPhoneClickView = tmpView;
        tmpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rycPinglun = Utils.findRequiredViewAsType(source, R.id.ryc_pinglun, "field 'rycPinglun'", RecyclerView.class);
        target.tvInforTitle = Utils.findRequiredViewAsType(source, R.id.tv_infor_title, "field 'tvInforTitle'", TextView.class);
        target.rvStartCity = Utils.findRequiredViewAsType(source, R.id.rv_start_city, "field 'rvStartCity'", RecyclerView.class);
        target.rvEndCity = Utils.findRequiredViewAsType(source, R.id.rv_end_city, "field 'rvEndCity'", RecyclerView.class);
        target.tvZhuangxiedi = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiedi, "field 'tvZhuangxiedi'", TextView.class);
        target.tvPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvPj'", TextView.class);
        target.llXiangqingpinlunmore = Utils.findRequiredViewAsType(source, R.id.ll_xiangqingpinlunmore, "field 'llXiangqingpinlunmore'", LinearLayout.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btnPhone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling every bound field drops the activity's references to these views. Any later use
        // of these fields in the activity will see null.
        target.headImg = null;
        target.tvCargoName = null;
        target.tvCargoTel = null;
        target.tvZhiliang = null;
        target.tvUnit = null;
        target.tvStartCity = null;
        target.tvStartProvince = null;
        target.tvStopCity = null;
        target.tvStopProvince = null;
        target.tvPrice2 = null;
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
        target.xinxin = null;
        target.xinxinBottom = null;
        target.tvRemark = null;
        target.ivFouce = null;
        target.btnFouce = null;
        target.tvBaojia = null;
        target.bottomView = null;
        target.rootView = null;
        target.linPingjia = null;
        target.llPhone = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.rycPinglun = null;
        target.tvInforTitle = null;
        target.rvStartCity = null;
        target.rvEndCity = null;
        target.tvZhuangxiedi = null;
        target.tvPj = null;
        target.llXiangqingpinlunmore = null;
        target.ivPhone = null;
        target.btnPhone = null;

        // Listeners are removed through this class's saved references because the activity's
        // fields were nulled just above. Each anonymous listener holds target, so a listener left
        // attached would keep the activity reachable from its view.
        ivFouceClickView.setOnClickListener(null);
        ivFouceClickView = null;
        btnFouceClickView.setOnClickListener(null);
        btnFouceClickView = null;
        tvBaojiaClickView.setOnClickListener(null);
        tvBaojiaClickView = null;
        llPhoneClickView.setOnClickListener(null);
        llPhoneClickView = null;

        // Cleared last, after every use of target, so the guard at the top sees null on any later
        // call.
        this.target = null;
    }
}
