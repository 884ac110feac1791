// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the caller's inflated layout so it can wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
