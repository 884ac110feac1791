/*
 * Connects BaojiaActivity's fields and clicks to its layout: it finds the two edit texts, the
 * total TextView and the recycler view by id, and sends clicks on close, btn_sure, root_view and
 * re_close to onClickView through debouncing listeners. Each clickable view is kept in its own
 * field so unbind can remove its listener again.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class BaojiaActivity_ViewBinding<T extends BaojiaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; the four such fields pair one-to-one with
   * the four click targets.
   */
  private View view2131230806;

  private View view2131230837;

  private View view2131231225;

  private View view2131231314;

  @UiThread
  public BaojiaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etDanjiaView = Utils.findRequiredViewAsType(source, R.id.et_danjia, "field 'etDanjiaView'", EditText.class);
    target.etZongjiaView = Utils.findRequiredViewAsType(source, R.id.et_zongjia, "field 'etZongjiaView'", TextView.class);
    target.etBaojia = Utils.findRequiredViewAsType(source, R.id.et_baojia, "field 'etBaojia'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is not in the layout, naming the bound method in its
    // message.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickView'");
    view2131230837 = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClickView'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onClickView'");
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_close, "method 'onClickView'");
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws; otherwise the views are released and each listener removed, so
    // the views no longer hold listeners that point at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etDanjiaView = null;
    target.etZongjiaView = null;
    target.etBaojia = null;
    target.recyclerView = null;

    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;

    this.target = null;
  }
}
