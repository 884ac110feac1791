/*
 * Binds MapActivity's annotated view fields to the views with matching ids, throwing if a required
 * view is absent or of the wrong type. The two tab buttons and the back button get click listeners
 * that call onViewClicked, so that one switch handles all three. unbind undoes this: it nulls
 * every field, removes the three listeners, and drops the target so that a second call throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvinor.software.car.R;

public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131231238;

  private View view2131231634;

  private View view2131231633;

  @UiThread
  public MapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvCarinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tvCarinfo'", TextView.class);
    target.reycLocationyundan = Utils.findRequiredViewAsType(source, R.id.reyc_guiji, "field 'reycLocationyundan'", RecyclerView.class);
    target.rlNodata1 = Utils.findRequiredViewAsType(source, R.id.rl_nodata1, "field 'rlNodata1'", RelativeLayout.class);
    target.rlNodata2 = Utils.findRequiredViewAsType(source, R.id.rl_nodata2, "field 'rlNodata2'", RelativeLayout.class);
    target.mRcYundan = Utils.findRequiredViewAsType(source, R.id.reyc_yuandan, "field 'mRcYundan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_statuschange, "field 'tvStatuschange' and method 'onViewClicked'");
    target.tvStatuschange = Utils.castView(view, R.id.tv_statuschange, "field 'tvStatuschange'", TextView.class);
    view2131231633 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refersh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refersh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_statuschange_2, "field 'mYundan' and method 'onViewClicked'");
    target.mYundan = Utils.castView(view, R.id.tv_statuschange_2, "field 'mYundan'", TextView.class);
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarstatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvCarstatus'", TextView.class);
    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headImg = null;
    target.titleName = null;
    target.tvCarinfo = null;
    target.reycLocationyundan = null;
    target.rlNodata1 = null;
    target.rlNodata2 = null;
    target.mRcYundan = null;
    target.tvStatuschange = null;
    target.refersh = null;
    target.mYundan = null;
    target.tvCarstatus = null;
    target.tvCarnum = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity alive.
    view2131231633.setOnClickListener(null);
    view2131231633 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231238.setOnClickListener(null);
    view2131231238 = null;

    this.target = null;
  }
}
