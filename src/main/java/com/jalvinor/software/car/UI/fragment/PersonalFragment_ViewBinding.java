/*
 * Connects a PersonalFragment to its inflated layout. The constructor looks up each required view
 * by id and casts it into the matching target field. It gives the three clickable views a
 * debouncing listener that forwards to onViewClicked. Those three views are also kept in
 * view2131231308, view2131231309 and view2131231136 so unbind can detach their listeners. unbind
 * nulls every target field and listener, and a second call throws IllegalStateException.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  protected T target;

  private View view2131231308;

  private View view2131231309;

  private View view2131231136;

  /**
   * findRequiredView throws if an id is absent from source, so every id listed here must exist in
   * the layout. The description strings name the field and method for that error message.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_uploadidpic, "field 'rlUploadidpic' and method 'onViewClicked'");
    target.rlUploadidpic = Utils.castView(view, R.id.rl_uploadidpic, "field 'rlUploadidpic'", ImageView.class);
    view2131231308 = view;
    // DebouncingOnClickListener ignores repeat clicks delivered before its posted re-enable runs,
    // which limits duplicate onViewClicked calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_uploadpic, "field 'rlUploadpic' and method 'onViewClicked'");
    target.rlUploadpic = Utils.castView(view, R.id.rl_uploadpic, "field 'rlUploadpic'", ImageView.class);
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_tijiao, "field 'llTijiao' and method 'onViewClicked'");
    target.llTijiao = Utils.castView(view, R.id.ll_tijiao, "field 'llTijiao'", LinearLayout.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSelgender = Utils.findRequiredViewAsType(source, R.id.rg_selgender, "field 'rgSelgender'", RadioGroup.class);
    target.ivZuo = Utils.findRequiredViewAsType(source, R.id.iv_zuo, "field 'ivZuo'", ImageView.class);
    target.ivYou = Utils.findRequiredViewAsType(source, R.id.iv_you, "field 'ivYou'", ImageView.class);
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlUploadidpic = null;
    target.rlUploadpic = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.etIdcard = null;
    target.llTijiao = null;
    target.rgSelgender = null;
    target.ivZuo = null;
    target.ivYou = null;
    target.etRealname = null;

    // Listeners are detached so the views no longer reach back to the fragment through the
    // anonymous listener objects.
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;

    this.target = null;
  }
}
