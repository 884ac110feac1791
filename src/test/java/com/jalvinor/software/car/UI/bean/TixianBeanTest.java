/*
 * Builds a TixianBean from JSON with Gson, writes it to an Android Parcel and reads it back
 * through its CREATOR under Robolectric. It then checks that the six string fields given in the
 * JSON come back equal, and that failReason, absent from the JSON, comes back null.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A withdraw or recharge record reaches its detail screen as a Parcelable extra: it must come back whole.
 */
@RunWith(RobolectricTestRunner.class)
public class TixianBeanTest {

    @Test
    public void recordComesBackWholeFromAParcel() {
        TixianBean bean = new Gson().fromJson("{\"id\":\"7\",\"orderNo\":\"TX001\",\"amount\":\"100.50\","
                + "\"fee\":\"0.50\",\"statusCN\":\"审核中\",\"payMethodCN\":\"银行卡\"}", TixianBean.class);
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data, so it is rewound to 0 or
        // createFromParcel would read from there instead of from the first field.
        parcel.setDataPosition(0);
        TixianBean back = TixianBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("7", back.getId());
        assertEquals("TX001", back.getOrderNo());
        assertEquals("100.50", back.getAmount());
        assertEquals("0.50", back.getFee());
        assertEquals("审核中", back.getStatusCN());
        assertEquals("银行卡", back.getPayMethodCN());
        assertNull(back.getFailReason());
    }
}
