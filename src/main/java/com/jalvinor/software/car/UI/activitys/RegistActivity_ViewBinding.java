/*
 * Connects a RegistActivity to its layout. The constructor finds eleven required views under
 * source and stores them in the activity's fields. It sends clicks on four of them, the code
 * button, next, the agreement row and the agreement link, to onViewClicked. Those four views are
 * also kept privately so that unbind can remove their listeners. unbind clears the fields,
 * detaches the listeners and nulls target, so a second call throws IllegalStateException.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  /**
   * Holds tv_getcode so that unbind can clear its listener; the three fields below do the same for
   * ll_next, rl_check and tv_usernamexieyi.
   */
  private View view2131231535;

  private View view2131231120;

  private View view2131231249;

  private View view2131231666;

  @UiThread
  public RegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup checks the type, so et_phone and the other ClearEditText ids must be that custom
    // class in the layout, or binding fails.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // A view that is both a field and a click source is found untyped, then cast, stored, and
    // given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    target.etInputnewpsd = Utils.findRequiredViewAsType(source, R.id.et_inputnewpsd, "field 'etInputnewpsd'", ClearEditText.class);
    target.etBesurepsd = Utils.findRequiredViewAsType(source, R.id.et_besurepsd, "field 'etBesurepsd'", ClearEditText.class);
    target.etIntroducephone = Utils.findRequiredViewAsType(source, R.id.et_introducephone, "field 'etIntroducephone'", ClearEditText.class);
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onViewClicked'");
    target.rlCheck = Utils.castView(view, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usernamexieyi, "field 'tvUsernamexieyi' and method 'onViewClicked'");
    target.tvUsernamexieyi = Utils.castView(view, R.id.tv_usernamexieyi, "field 'tvUsernamexieyi'", TextView.class);
    view2131231666 = view;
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
    T target = this.target;
    // target is nulled only at the very end, so it doubles as the marker that rejects a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etYanzhengma = null;
    target.tvGetcode = null;
    target.etUsername = null;
    target.etInputnewpsd = null;
    target.etBesurepsd = null;
    target.etIntroducephone = null;
    target.cbXieyi = null;
    target.llNext = null;
    target.rlCheck = null;
    target.tvUsernamexieyi = null;

    // Detaching each listener releases the anonymous class that holds target.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231666.setOnClickListener(null);
    view2131231666 = null;

    this.target = null;
  }
}
