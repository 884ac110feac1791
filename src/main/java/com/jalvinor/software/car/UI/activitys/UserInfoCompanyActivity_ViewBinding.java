/*
 * Binds the company-profile screen's views from a root view onto fields of an activity of type T,
 * and sends clicks on five of them to target.onViewClicked. For each view, the constructor looks
 * up the id in source, casts the view to the field's declared type and assigns it. For the
 * clickable views it also keeps the view in a private field here and attaches a debouncing
 * listener. unbind undoes both halves: it nulls the target fields, detaches the listeners through
 * the stored views and then drops target, so a second call fails. The constructor must run before
 * unbind, on the UI thread as its annotation requires.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class UserInfoCompanyActivity_ViewBinding<T extends UserInfoCompanyActivity> implements Unbinder {
    /**
     * Held so that unbind can clear it. It is set to null at the end of unbind, and that null is
     * how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only for unbind. These five views carry listeners that capture target, so they are
     * remembered here and their listeners are detached later.
     */
    private View ivCompanyheadClickView;
    private View rlCompanytouxiangClickView;
    private View rlCompanyaddClickView;
    private View rlCompanyxiangxiaddClickView;
    private View rlCompanyjianjieClickView;

    /**
     * Every lookup goes through a required-view call, so a layout that lacks one of these ids
     * fails here with an error naming the quoted field or method, instead of leaving a field null.
     * target is final because the anonymous listeners capture it.
     */
    @UiThread
    public UserInfoCompanyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method because this one view serves
        // both. castView then checks that the view is a CircleImageView.
        view = Utils.findRequiredView(source, R.id.iv_companyhead, "field 'ivCompanyhead' and method 'onViewClicked'");
        target.ivCompanyhead = Utils.castView(view, R.id.iv_companyhead, "field 'ivCompanyhead'", CircleImageView.class);
        ivCompanyheadClickView = view;
        // The debouncing listener drops rapid repeat taps. It passes the tapped view on, so one
        // shared handler serves all five clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_companytouxiang, "field 'rlCompanytouxiang' and method 'onViewClicked'");
        target.rlCompanytouxiang = Utils.castView(view, R.id.rl_companytouxiang, "field 'rlCompanytouxiang'", RelativeLayout.class);
        rlCompanytouxiangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the plain fields are bound with findRequiredViewAsType, which finds and casts
        // in one step and registers no listener, so unbind only has to null these fields.
        target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
        target.rlCompanyname = Utils.findRequiredViewAsType(source, R.id.rl_companyname, "field 'rlCompanyname'", RelativeLayout.class);
        target.tvCompanyzhucenum = Utils.findRequiredViewAsType(source, R.id.tv_companyzhucenum, "field 'tvCompanyzhucenum'", TextView.class);
        target.rlCompanyzhucenum = Utils.findRequiredViewAsType(source, R.id.rl_companyzhucenum, "field 'rlCompanyzhucenum'", RelativeLayout.class);
        target.tvCompanyphone = Utils.findRequiredViewAsType(source, R.id.tv_companyphone, "field 'tvCompanyphone'", TextView.class);
        target.rlCompanyphone = Utils.findRequiredViewAsType(source, R.id.rl_companyphone, "field 'rlCompanyphone'", RelativeLayout.class);
        target.ivCompanyzhizhaopic = Utils.findRequiredViewAsType(source, R.id.iv_companyzhizhaopic, "field 'ivCompanyzhizhaopic'", ImageView.class);
        target.tvCompanyfrname = Utils.findRequiredViewAsType(source, R.id.tv_companyfrname, "field 'tvCompanyfrname'", TextView.class);
        target.rlCompanyfrname = Utils.findRequiredViewAsType(source, R.id.rl_companyfrname, "field 'rlCompanyfrname'", RelativeLayout.class);
        target.tvFarenidnumber = Utils.findRequiredViewAsType(source, R.id.tv_farenidnumber, "field 'tvFarenidnumber'", TextView.class);
        target.tvFarenname = Utils.findRequiredViewAsType(source, R.id.tv_farenname, "field 'tvFarenname'", TextView.class);
        target.rlFarenidnumber = Utils.findRequiredViewAsType(source, R.id.rl_farenidnumber, "field 'rlFarenidnumber'", RelativeLayout.class);
        target.ivCompanyfarenpic = Utils.findRequiredViewAsType(source, R.id.iv_companyfarenpic, "field 'ivCompanyfarenpic'", ImageView.class);
        target.tvCompanyadd = Utils.findRequiredViewAsType(source, R.id.tv_companyadd, "field 'tvCompanyadd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_companyadd, "field 'rlCompanyadd' and method 'onViewClicked'");
        target.rlCompanyadd = Utils.castView(view, R.id.rl_companyadd, "field 'rlCompanyadd'", RelativeLayout.class);
        rlCompanyaddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_companyxiangxiadd, "field 'rlCompanyxiangxiadd' and method 'onViewClicked'");
        target.rlCompanyxiangxiadd = Utils.castView(view, R.id.rl_companyxiangxiadd, "field 'rlCompanyxiangxiadd'", RelativeLayout.class);
        rlCompanyxiangxiaddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompanyxiangxiadd = Utils.findRequiredViewAsType(source, R.id.tv_companyxiangxiadd, "field 'tvCompanyxiangxiadd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_companyjianjie, "field 'rlCompanyjianjie' and method 'onViewClicked'");
        target.rlCompanyjianjie = Utils.castView(view, R.id.rl_companyjianjie, "field 'rlCompanyjianjie'", RelativeLayout.class);
        rlCompanyjianjieClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompanyjianjie = Utils.findRequiredViewAsType(source, R.id.tv_companyjianjie, "field 'tvCompanyjianjie'", TextView.class);
        target.linTouxiang = Utils.findRequiredViewAsType(source, R.id.lin_touxiang, "field 'linTouxiang'", LinearLayout.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these fields means the activity no longer references the views of this layout.
        target.ivCompanyhead = null;
        target.rlCompanytouxiang = null;
        target.tvCompanyname = null;
        target.rlCompanyname = null;
        target.tvCompanyzhucenum = null;
        target.rlCompanyzhucenum = null;
        target.tvCompanyphone = null;
        target.rlCompanyphone = null;
        target.ivCompanyzhizhaopic = null;
        target.tvCompanyfrname = null;
        target.rlCompanyfrname = null;
        target.tvFarenidnumber = null;
        target.tvFarenname = null;
        target.rlFarenidnumber = null;
        target.ivCompanyfarenpic = null;
        target.tvCompanyadd = null;
        target.rlCompanyadd = null;
        target.rlCompanyxiangxiadd = null;
        target.tvCompanyxiangxiadd = null;
        target.rlCompanyjianjie = null;
        target.tvCompanyjianjie = null;
        target.linTouxiang = null;
        target.linBottom = null;

        // Listeners are cleared through the stored views because the matching target fields were
        // nulled just above. Removing each listener also drops that listener's reference to
        // target.
        ivCompanyheadClickView.setOnClickListener(null);
        ivCompanyheadClickView = null;
        rlCompanytouxiangClickView.setOnClickListener(null);
        rlCompanytouxiangClickView = null;
        rlCompanyaddClickView.setOnClickListener(null);
        rlCompanyaddClickView = null;
        rlCompanyxiangxiaddClickView.setOnClickListener(null);
        rlCompanyxiangxiaddClickView = null;
        rlCompanyjianjieClickView.setOnClickListener(null);
        rlCompanyjianjieClickView = null;

        // Cleared last, because this is the value the check at the start of unbind reads.
        this.target = null;
    }
}
