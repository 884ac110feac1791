/*
 * Binds EnterpriseFragment's annotated fields to views in the given layout and sends clicks on
 * four views to its onViewClicked. The constructor must run before the fragment touches those
 * fields. unbind undoes the work by clearing every field and detaching every listener it set.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;

public class EnterpriseFragment_ViewBinding<T extends EnterpriseFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the four clickable views so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View view2131231298;

  private View view2131231297;

  private View view2131231136;

  private View view2131231128;

  @UiThread
  public EnterpriseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the view is missing from source or has a different type, so a
    // layout change surfaces at bind time rather than later.
    target.etConpanyname = Utils.findRequiredViewAsType(source, R.id.et_conpanyname, "field 'etConpanyname'", EditText.class);
    target.etLicenseno = Utils.findRequiredViewAsType(source, R.id.et_licenseno, "field 'etLicenseno'", EditText.class);
    target.ivSelzhizhao = Utils.findRequiredViewAsType(source, R.id.iv_selzhizhao, "field 'ivSelzhizhao'", ImageView.class);
    // The same view is cast into the field and also given the click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.rl_selzhizhao, "field 'rlSelzhizhao' and method 'onViewClicked'");
    target.rlSelzhizhao = Utils.castView(view, R.id.rl_selzhizhao, "field 'rlSelzhizhao'", ImageView.class);
    view2131231298 = view;
    // Each click is forwarded to the fragment's single handler, which dispatches on the view id;
    // the debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelfarenidno = Utils.findRequiredViewAsType(source, R.id.iv_selfarenidno, "field 'ivSelfarenidno'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selfarenidno, "field 'rlSelfarenidno' and method 'onViewClicked'");
    target.rlSelfarenidno = Utils.castView(view, R.id.rl_selfarenidno, "field 'rlSelfarenidno'", ImageView.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLegalname = Utils.findRequiredViewAsType(source, R.id.et_legalname, "field 'etLegalname'", EditText.class);
    target.etLegalidcard = Utils.findRequiredViewAsType(source, R.id.et_legalidcard, "field 'etLegalidcard'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etAgentaddress = Utils.findRequiredViewAsType(source, R.id.et_agentaddress, "field 'etAgentaddress'", TextView.class);
    target.etDetailedaddress = Utils.findRequiredViewAsType(source, R.id.et_detailedaddress, "field 'etDetailedaddress'", ClearEditText.class);
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_tijiao, "field 'llTijiao' and method 'onViewClicked'");
    target.llTijiao = Utils.castView(view, R.id.ll_tijiao, "field 'llTijiao'", LinearLayout.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only gets a click listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_select_loaction, "method 'onViewClicked'");
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind call hits the exception instead of
    // clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etConpanyname = null;
    target.etLicenseno = null;
    target.ivSelzhizhao = null;
    target.rlSelzhizhao = null;
    target.ivSelfarenidno = null;
    target.rlSelfarenidno = null;
    target.etLegalname = null;
    target.etLegalidcard = null;
    target.etPhone = null;
    target.etAgentaddress = null;
    target.etDetailedaddress = null;
    target.etIntroduction = null;
    target.llTijiao = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // fragment.
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
