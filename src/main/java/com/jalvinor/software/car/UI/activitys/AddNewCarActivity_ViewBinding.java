/*
 * Binds the views of AddNewCarActivity's layout into the activity's fields and routes clicks on
 * nine of them to its onClickView method, then undoes both in unbind. The constructor looks up
 * each view in source, casts it to the declared widget type and assigns it to target. Views that
 * also take clicks are kept in private fields here so unbind can detach their listeners. Both
 * methods share target and those view fields, and unbind must follow the constructor and run only
 * once, because it nulls target and a second call throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

/**
 * Generic over T, so the same binding code works for any subclass of AddNewCarActivity; target is
 * held only until unbind.
 */
public class AddNewCarActivity_ViewBinding<T extends AddNewCarActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these holds one clickable view found in the constructor, kept only so unbind can
     * remove its listener; unbind sets each one to null as it goes.
     */
    private View view2131231096;
    private View view2131231097;
    private View view2131231244;
    private View view2131231245;
    private View view2131231275;
    private View view2131231248;
    private View view2131231292;
    private View view2131230817;
    private View view2131230816;

    /**
     * Must run on the UI thread, with source being the inflated root that contains every id looked
     * up here. A missing id, or a view of another type, makes the required-view lookup throw, and
     * the quoted string names the field or method in that error.
     */
    @UiThread
    public AddNewCarActivity_ViewBinding(final T target, View source) {
      this.target = target;

      target.cardDriverView = Utils.findRequiredViewAsType(source, R.id.card_driver, "field 'cardDriverView'", CardView.class);
      // view is reused for each clickable lookup. It is found as a plain View, cast and stored in
      // target, and remembered in a private field before its listener is attached.
      View view;
      view = Utils.findRequiredView(source, R.id.ll_add_driver, "field 'llAddDriverView' and method 'onClickView'");
      target.llAddDriverView = Utils.castView(view, R.id.ll_add_driver, "field 'llAddDriverView'", LinearLayout.class);
      view2131231096 = view;
      // Clicks go through ButterKnife's debouncing listener, which drops rapid repeat taps. All
      // nine clickable views share the single onClickView handler, which is passed the clicked
      // view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.cardYacheView = Utils.findRequiredViewAsType(source, R.id.card_yache, "field 'cardYacheView'", CardView.class);
      view = Utils.findRequiredView(source, R.id.ll_add_yache, "field 'llAddYacheView' and method 'onClickView'");
      target.llAddYacheView = Utils.castView(view, R.id.ll_add_yache, "field 'llAddYacheView'", LinearLayout.class);
      view2131231097 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // Views without a click handler are only found, cast and assigned to target. Nothing else
      // here keeps a reference to them, so unbind just nulls them on target.
      target.etCarNoView = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNoView'", EditText.class);
      target.tvCarStyleView = Utils.findRequiredViewAsType(source, R.id.tv_car_style, "field 'tvCarStyleView'", TextView.class);
      target.tvPaifang = Utils.findRequiredViewAsType(source, R.id.tv_paifang, "field 'tvPaifang'", TextView.class);
      target.etHezaiView = Utils.findRequiredViewAsType(source, R.id.et_hezai, "field 'etHezaiView'", EditText.class);
      target.etCangweiView = Utils.findRequiredViewAsType(source, R.id.et_cangwei, "field 'etCangweiView'", EditText.class);
      target.tvHezaiUnitView = Utils.findRequiredViewAsType(source, R.id.tv_hezai_unit, "field 'tvHezaiUnitView'", TextView.class);
      target.tvChechangView = Utils.findRequiredViewAsType(source, R.id.tv_chechang, "field 'tvChechangView'", TextView.class);
      target.rlCarNoB = Utils.findRequiredViewAsType(source, R.id.rl_car_no_b, "field 'rlCarNoB'", RelativeLayout.class);
      target.etCarNoB = Utils.findRequiredViewAsType(source, R.id.et_car_no_b, "field 'etCarNoB'", EditText.class);
      view = Utils.findRequiredView(source, R.id.rl_car_style, "field 'rlCarStyle' and method 'onClickView'");
      target.rlCarStyle = Utils.castView(view, R.id.rl_car_style, "field 'rlCarStyle'", RelativeLayout.class);
      view2131231244 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
      view = Utils.findRequiredView(source, R.id.rl_car_type, "field 'rlCarType' and method 'onClickView'");
      target.rlCarType = Utils.castView(view, R.id.rl_car_type, "field 'rlCarType'", RelativeLayout.class);
      view2131231245 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = Utils.findRequiredView(source, R.id.rl_hezai_unit, "field 'rlHezaiUnit' and method 'onClickView'");
      target.rlHezaiUnit = Utils.castView(view, R.id.rl_hezai_unit, "field 'rlHezaiUnit'", RelativeLayout.class);
      view2131231275 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = Utils.findRequiredView(source, R.id.rl_chechang, "field 'rlChechang' and method 'onClickView'");
      target.rlChechang = Utils.castView(view, R.id.rl_chechang, "field 'rlChechang'", RelativeLayout.class);
      view2131231248 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = Utils.findRequiredView(source, R.id.rl_paifang, "field 'rlPaifang' and method 'onClickView'");
      target.rlPaifang = Utils.castView(view, R.id.rl_paifang, "field 'rlPaifang'", RelativeLayout.class);
      view2131231292 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // ivDriver and ivIdno are only assigned, while the cards cardImg and cardIdno also get click
      // listeners.
      target.ivDriver = Utils.findRequiredViewAsType(source, R.id.iv_driver, "field 'ivDriver'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.card_img, "field 'cardImg' and method 'onClickView'");
      target.cardImg = Utils.castView(view, R.id.card_img, "field 'cardImg'", CardView.class);
      view2131230817 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.ivIdno = Utils.findRequiredViewAsType(source, R.id.iv_idno, "field 'ivIdno'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.card_idno, "field 'cardIdno' and method 'onClickView'");
      target.cardIdno = Utils.castView(view, R.id.card_idno, "field 'cardIdno'", CardView.class);
      view2131230816 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    /**
     * Releases the bindings so the activity no longer reaches its views through these fields. It
     * throws IllegalStateException when target is already null, that is, on a second call.
     */
    @Override
    @CallSuper
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every field the constructor set on target, including those whose views also carry
      // listeners.
      target.cardDriverView = null;
      target.llAddDriverView = null;
      target.cardYacheView = null;
      target.llAddYacheView = null;
      target.etCarNoView = null;
      target.tvCarStyleView = null;
      target.tvPaifang = null;
      target.etHezaiView = null;
      target.etCangweiView = null;
      target.tvHezaiUnitView = null;
      target.tvChechangView = null;
      target.rlCarNoB = null;
      target.etCarNoB = null;
      target.rlCarStyle = null;
      target.tvCarType = null;
      target.rlCarType = null;
      target.rlHezaiUnit = null;
      target.rlChechang = null;
      target.rlPaifang = null;
      target.ivDriver = null;
      target.cardImg = null;
      target.ivIdno = null;
      target.cardIdno = null;

      // Each listener is detached before the reference is dropped, so the views stop calling back
      // into the old target.
      view2131231096.setOnClickListener(null);
      view2131231096 = null;
      view2131231097.setOnClickListener(null);
      view2131231097 = null;
      view2131231244.setOnClickListener(null);
      view2131231244 = null;
      view2131231245.setOnClickListener(null);
      view2131231245 = null;
      view2131231275.setOnClickListener(null);
      view2131231275 = null;
      view2131231248.setOnClickListener(null);
      view2131231248 = null;
      view2131231292.setOnClickListener(null);
      view2131231292 = null;
      view2131230817.setOnClickListener(null);
      view2131230817 = null;
      view2131230816.setOnClickListener(null);
      view2131230816 = null;

      // Nulling target last marks the binding as cleared; the null check at the top of unbind
      // relies on this.
      this.target = null;
    }
}
