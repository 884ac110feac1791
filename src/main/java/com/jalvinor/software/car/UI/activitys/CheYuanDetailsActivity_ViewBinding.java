/*
 * Binds CheYuanDetailsActivity's thirteen view fields to their layout ids with ButterKnife. Each
 * lookup searches source, so the constructor must run once the activity's content view exists. A
 * lookup fails with an exception naming the field when an id is missing or the view has another
 * type. unbind nulls the same fields and then the stored target, so a second call throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class CheYuanDetailsActivity_ViewBinding<T extends CheYuanDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The quoted descriptions only feed the error message of a failed lookup. Note that the field
   * tvCarNo is paired with the id tv_card_no.
   */
  @UiThread
  public CheYuanDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStopProvince = Utils.findRequiredViewAsType(source, R.id.tv_stop_province, "field 'tvStopProvince'", TextView.class);
    target.tvStopCity = Utils.findRequiredViewAsType(source, R.id.tv_stop_city, "field 'tvStopCity'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvYahuoren = Utils.findRequiredViewAsType(source, R.id.tv_yahuoren, "field 'tvYahuoren'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCarNo'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_che_status, "field 'tvCarStatus'", TextView.class);
    target.tvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ScrollView.class);
  }

  /**
   * Clearing the fields lets the activity's views be collected. After this the activity must not
   * touch them, since each one is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so this check turns a repeated unbind into an
    // IllegalStateException rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartProvince = null;
    target.tvStartCity = null;
    target.tvStopProvince = null;
    target.tvStopCity = null;
    target.tvDriver = null;
    target.tvYahuoren = null;
    target.tvCarNo = null;
    target.tvCarType = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvCarStatus = null;
    target.tvShenhe = null;
    target.rootView = null;

    this.target = null;
  }
}
