/*
 * Binds the fourteen ClearEditText fields of UpdateRenZhengInfoActivity to their views, and later
 * clears them, in ButterKnife's binder form. The constructor runs on the UI thread, with the
 * inflated layout as source. unbind reverses the binding and may run only once.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;

public class UpdateRenZhengInfoActivity_ViewBinding<T extends UpdateRenZhengInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view is not a
   * ClearEditText. So a layout change that drops or retypes one of these ids breaks the screen
   * when it binds, not when the field is first used.
   */
  @UiThread
  public UpdateRenZhengInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", ClearEditText.class);
    target.etCompanyname = Utils.findRequiredViewAsType(source, R.id.et_companyname, "field 'etCompanyname'", ClearEditText.class);
    target.etCompanyfrname = Utils.findRequiredViewAsType(source, R.id.et_companyfrname, "field 'etCompanyfrname'", ClearEditText.class);
    target.etCompanyphone = Utils.findRequiredViewAsType(source, R.id.et_companyphone, "field 'etCompanyphone'", ClearEditText.class);
    target.etCompanyfridnum = Utils.findRequiredViewAsType(source, R.id.et_companyfridnum, "field 'etCompanyfridnum'", ClearEditText.class);
    target.etCompanyzhucenum = Utils.findRequiredViewAsType(source, R.id.et_companyzhucenum, "field 'etCompanyzhucenum'", ClearEditText.class);
    target.etCompanyxiangxiadd = Utils.findRequiredViewAsType(source, R.id.et_companyxiangxiadd, "field 'etCompanyxiangxiadd'", ClearEditText.class);
    target.etCompanyjianjie = Utils.findRequiredViewAsType(source, R.id.et_companyjianjie, "field 'etCompanyjianjie'", ClearEditText.class);
    target.etCompanyaccount = Utils.findRequiredViewAsType(source, R.id.et_companyaccount, "field 'etCompanyaccount'", ClearEditText.class);
    target.etCompanybankname = Utils.findRequiredViewAsType(source, R.id.et_companybankname, "field 'etCompanybankname'", ClearEditText.class);
    target.etCompanybranchbankname = Utils.findRequiredViewAsType(source, R.id.et_companybranchbankname, "field 'etCompanybranchbankname'", ClearEditText.class);
    target.etCompanybanknumber = Utils.findRequiredViewAsType(source, R.id.et_companybanknumber, "field 'etCompanybanknumber'", ClearEditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etPhone = null;
    target.etIdcard = null;
    target.etCompanyname = null;
    target.etCompanyfrname = null;
    target.etCompanyphone = null;
    target.etCompanyfridnum = null;
    target.etCompanyzhucenum = null;
    target.etCompanyxiangxiadd = null;
    target.etCompanyjianjie = null;
    target.etCompanyaccount = null;
    target.etCompanybankname = null;
    target.etCompanybranchbankname = null;
    target.etCompanybanknumber = null;

    // target is cleared after the fields, and that is what lets the check above detect a repeated
    // call.
    this.target = null;
  }
}
