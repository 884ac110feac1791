/*
 * Connects BaojiaFragment to its layout views. The constructor looks up the list, the refresh
 * layout and the four tab buttons by id and stores them in the fragment's fields. It routes clicks
 * on each tab through a debouncing listener to onClickView. unbind reverses this by clearing the
 * fields and listeners, and it can run only once.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.CheckableButton;

public class BaojiaFragment_ViewBinding<T extends BaojiaFragment> implements Unbinder {
  protected T target;

  /**
   * These keep references to the clickable views so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View clickTvAll;
  private View clickTvIng;
  private View clickTvComplice;
  private View clickTvNoget;

  @UiThread
  public BaojiaFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the id is absent or the
    // view has the wrong type, so a layout mismatch shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler. The description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAllView' and method 'onClickView'");
    target.tvAllView = Utils.castView(view, R.id.tv_all, "field 'tvAllView'", CheckableButton.class);
    clickTvAll = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
    // getData calls for the same tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ing, "field 'tvIngView' and method 'onClickView'");
    target.tvIngView = Utils.castView(view, R.id.tv_ing, "field 'tvIngView'", CheckableButton.class);
    clickTvIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complice, "field 'tvCompliceView' and method 'onClickView'");
    target.tvCompliceView = Utils.castView(view, R.id.tv_complice, "field 'tvCompliceView'", CheckableButton.class);
    clickTvComplice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noget, "field 'tvNogetView' and method 'onClickView'");
    target.tvNogetView = Utils.castView(view, R.id.tv_noget, "field 'tvNogetView'", CheckableButton.class);
    clickTvNoget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of dereferencing cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.tvAllView = null;
    target.tvIngView = null;
    target.tvCompliceView = null;
    target.tvNogetView = null;

    // Each listener is removed so the detached views no longer reference the fragment through the
    // click callbacks.
    clickTvAll.setOnClickListener(null);
    clickTvAll = null;
    clickTvIng.setOnClickListener(null);
    clickTvIng = null;
    clickTvComplice.setOnClickListener(null);
    clickTvComplice = null;
    clickTvNoget.setOnClickListener(null);
    clickTvNoget = null;

    this.target = null;
  }
}
