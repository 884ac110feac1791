/*
 * Connects AddDriverActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view in source and casts it to the field's type. For the four clickable
 * views it installs a debouncing listener that forwards to onClickView, and it keeps those views
 * so unbind can remove the listeners. unbind clears every bound field, detaches the listeners and
 * drops the target, so a second call throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class AddDriverActivity_ViewBinding<T extends AddDriverActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind. A null value is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the listener. The two cards are both fields and click sources,
   * while rl_person_sel and rl_gender are click sources only.
   */
  private View cardDriverClick;

  private View cardIdnoClick;

  private View rlPersonSelClick;

  private View rlGenderClick;

  @UiThread
  public AddDriverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.tvPersonTypeView = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonTypeView'", TextView.class);
    target.etNameView = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etNameView'", EditText.class);
    target.etIdcardView = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcardView'", EditText.class);
    target.etAgeView = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAgeView'", EditText.class);
    target.tvGenderView = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGenderView'", TextView.class);
    target.etTelView = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTelView'", EditText.class);
    target.etDriver = Utils.findRequiredViewAsType(source, R.id.et_driver, "field 'etDriver'", EditText.class);
    target.ivDriverView = Utils.findRequiredViewAsType(source, R.id.iv_driver, "field 'ivDriverView'", ImageView.class);
    target.rlDriver = Utils.findRequiredViewAsType(source, R.id.rl_driver, "field 'rlDriver'", RelativeLayout.class);
    View view;
    // The card is looked up once and serves as both the field and the click source, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.card_driver, "field 'cardDriver' and method 'onClickView'");
    target.cardDriver = Utils.castView(view, R.id.card_driver, "field 'cardDriver'", CardView.class);
    cardDriverClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.ivIDNoView = Utils.findRequiredViewAsType(source, R.id.iv_idno, "field 'ivIDNoView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_idno, "field 'cardIDNo' and method 'onClickView'");
    target.cardIDNo = Utils.castView(view, R.id.card_idno, "field 'cardIDNo'", CardView.class);
    cardIdnoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_sel, "method 'onClickView'");
    rlPersonSelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onClickView'");
    rlGenderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPersonTypeView = null;
    target.etNameView = null;
    target.etIdcardView = null;
    target.etAgeView = null;
    target.tvGenderView = null;
    target.etTelView = null;
    target.etDriver = null;
    target.ivDriverView = null;
    target.rlDriver = null;
    target.cardDriver = null;
    target.ivIDNoView = null;
    target.cardIDNo = null;

    // Listeners are removed before the references are dropped, so the views stop calling into a
    // released activity.
    cardDriverClick.setOnClickListener(null);
    cardDriverClick = null;
    cardIdnoClick.setOnClickListener(null);
    cardIdnoClick = null;
    rlPersonSelClick.setOnClickListener(null);
    rlPersonSelClick = null;
    rlGenderClick.setOnClickListener(null);
    rlGenderClick = null;

    this.target = null;
  }
}
