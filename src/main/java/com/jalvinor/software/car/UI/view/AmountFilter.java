/*
 * Rejects any edit whose resulting text is not digits with at most two decimals.
 */
package com.jalvinor.software.car.UI.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入：只接受数字，小数点后最多两位（如 12、12.5、12.50），不合规的输入被拒绝。
 */
public class AmountFilter implements InputFilter {
    private static final Pattern AMOUNT = Pattern.compile("(\\d+(\\.\\d{0,2})?)?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // The resulting text is tested, e.g. "12.50" passes but "12.501" fails. Null accepts the
        // edit; otherwise the replaced span is kept, undoing it.
        return AMOUNT.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}
