/*
 * Connects OrganizaRenzhengActivity to its layout. The constructor looks up each bound view by id,
 * stores it in the activity's field, and gives the two photo containers a debounced click listener
 * that forwards to the activity's onClick. It keeps its own references to those two containers so
 * unbind() can detach their listeners before nulling every field, and a second unbind() call
 * throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class OrganizaRenzhengActivity_ViewBinding<T extends OrganizaRenzhengActivity> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  private View linIdpicView;

  private View linZhizhaoView;

  @UiThread
  public OrganizaRenzhengActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws an exception naming the field if the id is absent or of
    // another type, so a layout mismatch surfaces at bind time.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdnumber = Utils.findRequiredViewAsType(source, R.id.et_idnumber, "field 'etIdnumber'", EditText.class);
    target.ivIdpic = Utils.findRequiredViewAsType(source, R.id.iv_idpic, "field 'ivIdpic'", ImageView.class);
    // One lookup serves both the field cast and the listener, and the view is remembered in
    // linIdpicView for unbind.
    view = Utils.findRequiredView(source, R.id.lin_idpic, "field 'linIdpic' and method 'onClick'");
    target.linIdpic = Utils.castView(view, R.id.lin_idpic, "field 'linIdpic'", LinearLayout.class);
    linIdpicView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens one picker
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etOrganizaName = Utils.findRequiredViewAsType(source, R.id.et_organiza_name, "field 'etOrganizaName'", EditText.class);
    target.etXinyongCode = Utils.findRequiredViewAsType(source, R.id.et_xinyong_code, "field 'etXinyongCode'", EditText.class);
    target.ivZhizhao = Utils.findRequiredViewAsType(source, R.id.iv_zhizhao, "field 'ivZhizhao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_zhizhao, "field 'linZhizhao' and method 'onClick'");
    target.linZhizhao = Utils.castView(view, R.id.lin_zhizhao, "field 'linZhizhao'", LinearLayout.class);
    linZhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsername = null;
    target.etPhone = null;
    target.etIdnumber = null;
    target.ivIdpic = null;
    target.linIdpic = null;
    target.etOrganizaName = null;
    target.etXinyongCode = null;
    target.ivZhizhao = null;
    target.linZhizhao = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    linIdpicView.setOnClickListener(null);
    linIdpicView = null;
    linZhizhaoView.setOnClickListener(null);
    linZhizhaoView = null;

    this.target = null;
  }
}
