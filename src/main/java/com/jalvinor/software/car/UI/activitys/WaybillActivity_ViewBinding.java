/*
 * Finds the waybill screen's tab strip and pager in source and assigns them to target; unbind
 * nulls them once and throws if called again.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvinor.software.car.R;

public class WaybillActivity_ViewBinding<T extends WaybillActivity> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails with the quoted field name if either id is missing or its view
     * has a different type.
     */
    @UiThread
    public WaybillActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.hsTab = Utils.findRequiredViewAsType(source, R.id.hs_tab, "field 'hsTab'", SlidingTabLayout.class);
        target.vpYundan = Utils.findRequiredViewAsType(source, R.id.vp_yundan, "field 'vpYundan'", ViewPager.class);
    }

    /**
     * The null check turns a repeated unbind into an IllegalStateException. Clearing target on the
     * last line is what arms that check.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.hsTab = null;
        target.vpYundan = null;

        this.target = null;
    }
}
