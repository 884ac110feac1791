// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Arrays;
import java.util.List;

/**
 * One to three columns; the second lists options2.get(first choice), the third
 * options3.get(first).get(second). An option's text is its getPickerViewText() when it has one,
 * else toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mColumns.removeAllViews();
        Arrays.fill(mWheels, null);
        int count = options2 == null ? 1 : options3 == null ? 2 : 3;
        for (int i = 0; i < count; i++) {
            final int below = i + 1;
            mWheels[i] = addColumn();
            if (below < count) {
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> link(below));
            }
        }
        fill(mWheels[0], mOptions1);
        link(1);
    }

    /** Refills the columns from level (1 or 2) down after a choice above them changed. */
    private void link(int level) {
        int first = mWheels[0].getValue();
        if (level == 1 && mWheels[1] != null) {
            fill(mWheels[1], item(mOptions2, first));
        }
        if (mWheels[2] != null) {
            fill(mWheels[2], item(item(mOptions3, first), mWheels[1].getValue()));
        }
    }

    private static <E> E item(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, size)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = text(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    private static String text(Object item) {
        try {
            // Any object whose class has a public getPickerViewText method is read through it
            // here. The library uses that method only for items that implement IPickerViewData.
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    private int choice(int column) {
        return mWheels[column] == null ? 0 : mWheels[column].getValue();
    }

    @Override
    public void returnData() {
        // The library passes the view given to show(View) as the last argument. This stub passes
        // its own root view instead.
        mPickerOptions.optionsSelectListener.onOptionsSelect(choice(0), choice(1), choice(2), mRoot);
    }
}
