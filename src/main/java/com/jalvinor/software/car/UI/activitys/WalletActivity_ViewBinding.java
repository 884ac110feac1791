/*
 * Binds the wallet screen's balance text and two cards onto target and sends clicks on seven
 * views, those three included, to target.onClickView. Four of the clickable views (withdraw,
 * recharge and the two record links) are looked up only for their listeners and are never stored
 * on target, so this class keeps all seven views in its own fields for unbind to detach. unbind
 * clears the three target fields and the seven listeners, then drops target so that a second call
 * throws.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinor.software.car.R;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
    protected T target;

    /**
     * These private references exist only so unbind can remove the listeners, which would
     * otherwise keep target reachable from the views.
     */
    private View tvJineClickView;
    private View cardBankClickView;
    private View cardPersonClickView;
    private View tixianClickView;
    private View chongzhiClickView;
    private View chongzhiRecordClickView;
    private View tixianRecordClickView;

    /**
     * Lookups fail at once when an id is absent from source. target is final because each
     * anonymous listener captures it.
     */
    @UiThread
    public WalletActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_jin_e, "field 'tvJineView' and method 'onClickView'");
        target.tvJineView = Utils.castView(view, R.id.tv_jin_e, "field 'tvJineView'", TextView.class);
        tvJineClickView = view;
        // Debounced, so rapid repeat taps are dropped before they reach onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_bank, "field 'cardBank' and method 'onClickView'");
        target.cardBank = Utils.castView(view, R.id.card_bank, "field 'cardBank'", CardView.class);
        cardBankClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_person, "field 'cardPerson' and method 'onClickView'");
        target.cardPerson = Utils.castView(view, R.id.card_person, "field 'cardPerson'", CardView.class);
        cardPersonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Only the click method is named in the description because this view is assigned to no
        // field of target. It is still kept here so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onClickView'");
        tixianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onClickView'");
        chongzhiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chongzhi_record, "method 'onClickView'");
        chongzhiRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tixian_record, "method 'onClickView'");
        tixianRecordClickView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvJineView = null;
        target.cardBank = null;
        target.cardPerson = null;

        // Listeners are removed through the stored views because only three of the seven exist as
        // target fields, and those were nulled just above.
        tvJineClickView.setOnClickListener(null);
        tvJineClickView = null;
        cardBankClickView.setOnClickListener(null);
        cardBankClickView = null;
        cardPersonClickView.setOnClickListener(null);
        cardPersonClickView = null;
        tixianClickView.setOnClickListener(null);
        tixianClickView = null;
        chongzhiClickView.setOnClickListener(null);
        chongzhiClickView = null;
        chongzhiRecordClickView.setOnClickListener(null);
        chongzhiRecordClickView = null;
        tixianRecordClickView.setOnClickListener(null);
        tixianRecordClickView = null;

        this.target = null;
    }
}
