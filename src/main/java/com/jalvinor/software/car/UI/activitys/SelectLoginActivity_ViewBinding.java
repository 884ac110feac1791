/*
 * Looks up the login screen's views from a root view, stores them in the activity's fields and
 * forwards clicks on ten of them to the activity's two click handlers. The constructor does every
 * lookup and listener wiring step in one pass, and unbind later nulls the same activity fields and
 * detaches every listener it added. The private view fields exist only so unbind can reach the
 * clickable views after the activity's own references are cleared. unbind must follow construction
 * and may run only once, since it clears target and a second call throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

/**
 * The type parameter lets one binding serve the activity or a subclass of it, while field and
 * handler accesses compile against the members declared on SelectLoginActivity.
 */
public class SelectLoginActivity_ViewBinding<T extends SelectLoginActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null here signals that unbind has
     * already run.
     */
    protected T target;
    /**
     * Each of these holds one clicked view so unbind can remove its listener without relying on
     * the activity field, which unbind nulls first.
     */
    private View rbChezhuView;
    private View rbSijiView;
    private View imgXialaView;
    private View tvPasswordView;
    private View tvVcodeView;
    private View imgSwitchView;
    private View tvForgetView;
    private View tvRegisterView;
    private View tvLoginView;
    private View tvGetcodeView;

    @UiThread
    public SelectLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Views without a click handler are looked up and cast in a single call; the quoted
        // description only shows up in the exception message if the lookup fails.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Reused for every clickable view, which is first fetched untyped so it can be cast into
        // the activity field and also kept in a private field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_chezhu, "field 'rbChezhu' and method 'onClickView'");
        target.rbChezhu = Utils.castView(view, R.id.btn_chezhu, "field 'rbChezhu'", RadioButton.class);
        rbChezhuView = view;
        // The debouncing listener drops a further click that arrives before handling of the
        // previous one is released on the main thread, so a quick double tap fires the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both radio buttons share onClickView and pass the clicked view, so the activity
                // must tell them apart by the view itself, for example by its id.
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_siji, "field 'rbSiji' and method 'onClickView'");
        target.rbSiji = Utils.castView(view, R.id.btn_siji, "field 'rbSiji'", RadioButton.class);
        rbSijiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btLeft, "field 'btnLeft'", ImageView.class);
        // From here on every clickable view routes to onViewClicked instead, again passing the
        // clicked view for the activity to dispatch on.
        view = Utils.findRequiredView(source, R.id.img_xiala, "field 'img_xiala' and method 'onViewClicked'");
        target.img_xiala = Utils.castView(view, R.id.img_xiala, "field 'img_xiala'", ImageView.class);
        imgXialaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Lookups without listeners can sit between clickable ones; their order only matters for
        // which missing id is reported first.
        target.mRcUser = Utils.findRequiredViewAsType(source, R.id.rc_user, "field 'mRcUser'", RecyclerView.class);
        target.imgPasswordVcode = Utils.findRequiredViewAsType(source, R.id.img_password_vcode, "field 'imgPasswordVcode'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.reTitle = Utils.findRequiredViewAsType(source, R.id.rlTitleContainer, "field 'reTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onViewClicked'");
        target.tvPassword = Utils.castView(view, R.id.tv_password, "field 'tvPassword'", TextView.class);
        tvPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
        target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
        tvVcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
        target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
        imgSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        tvForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvGetcode, "field 'tvGetcode' and method 'onViewClicked'");
        target.tvGetcode = Utils.castView(view, R.id.tvGetcode, "field 'tvGetcode'", TextView.class);
        tvGetcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two input fields get no listener, so no private copy is kept and unbind only nulls
        // the activity fields.
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and all the clears below use one reference.
        T target = this.target;
        // A second unbind finds target already null and fails here rather than touching views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every bound field drops the activity's references to its views, so the view
        // tree can be collected even if the activity object lives on.
        target.viewPager = null;
        target.rbChezhu = null;
        target.rbSiji = null;
        target.btnLeft = null;
        target.img_xiala = null;
        target.mRcUser = null;
        target.imgPasswordVcode = null;
        target.tvTitle = null;
        target.reTitle = null;
        target.tvPassword = null;
        target.tvVcode = null;
        target.imgSwitch = null;
        target.tvForget = null;
        target.tvRegister = null;
        target.tvLogin = null;
        target.tvName = null;
        target.tvGetcode = null;
        target.edPhone = null;
        target.edPassword = null;

        // Each listener holds the target through the captured final parameter, so it must be
        // removed from its view, not just dropped, to break the reference from view to activity.
        rbChezhuView.setOnClickListener(null);
        rbChezhuView = null;
        rbSijiView.setOnClickListener(null);
        rbSijiView = null;
        imgXialaView.setOnClickListener(null);
        imgXialaView = null;
        tvPasswordView.setOnClickListener(null);
        tvPasswordView = null;
        tvVcodeView.setOnClickListener(null);
        tvVcodeView = null;
        imgSwitchView.setOnClickListener(null);
        imgSwitchView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvGetcodeView.setOnClickListener(null);
        tvGetcodeView = null;

        // Cleared last so that the guard above trips on any later call.
        this.target = null;
    }
}
