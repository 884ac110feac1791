/*
 * Binds InfroMationSubOneFragment's refreshLayout and rycFahuolist fields to the refreshLayout and
 * ryc_fahuolist views under source; this fragment's list comes from ryc_fahuolist rather than
 * rv_list.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfroMationSubOneFragment_ViewBinding<T extends InfroMationSubOneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InfroMationSubOneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rycFahuolist = Utils.findRequiredViewAsType(source, R.id.ryc_fahuolist, "field 'rycFahuolist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind nulls the two fields before target, and a second call throws because target is null
    // by then.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.rycFahuolist = null;

    this.target = null;
  }
}
