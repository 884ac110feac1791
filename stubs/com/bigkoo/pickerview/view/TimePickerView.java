// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** A column per field the type flags name; the date stays within the range the builder set. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mCalendar;

    public TimePickerView(PickerOptions options) {
        super(options);
        mCalendar = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            final String label = LABELS[i];
            mWheels[i] = addColumn();
            if (options.isCenterLabel) {
                TextView unit = new TextView(options.context);
                unit.setText(label);
                unit.setGravity(Gravity.CENTER);
                mColumns.addView(unit);
            } else {
                mWheels[i].setFormatter(value -> value + label);
            }
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> change(field, newVal));
        }
        refresh();
    }

    private void change(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            mCalendar.set(field, value);
        } else {
            // Keeps the day within the new month, e.g. 31 March -> April gives 30 April.
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(field, field == Calendar.MONTH ? value - 1 : value);
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    /** Pulls the date into range and sets every column's bounds and value from it. */
    private void refresh() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && mCalendar.before(start)) {
            mCalendar.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && mCalendar.after(end)) {
            mCalendar.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            boolean year = field == Calendar.YEAR;
            mWheels[i].setMinValue(year ? (start != null ? start.get(field) : 1900) : mCalendar.getActualMinimum(field) + shift);
            mWheels[i].setMaxValue(year ? (end != null ? end.get(field) : 2100) : mCalendar.getActualMaximum(field) + shift);
            mWheels[i].setValue(mCalendar.get(field) + shift);
        }
    }

    @Override
    public void returnData() {
        // The library passes the view given to show(View) as the second argument. This stub passes
        // its own root view instead.
        mPickerOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), mRoot);
    }
}
