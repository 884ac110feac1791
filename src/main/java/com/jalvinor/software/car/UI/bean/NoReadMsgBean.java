/*
 * Holds four unread-message counts as ints, one overall and three by category, with plain getters
 * and setters. Nothing here keeps allNotRead equal to the sum of the other three, and each count
 * starts at 0 until set; being Serializable, an instance can pass through Java serialization.
 */
package com.jalvinor.software.car.UI.bean;

import java.io.Serializable;

public class NoReadMsgBean implements Serializable{
    private int allNotRead;
    private int approvingNotRead;
    private int biddingNotRead;
    private int waybillNotRead;

    public int getAllNotRead() {
        return allNotRead;
    }

    public void setAllNotRead(int allNotRead) {
        this.allNotRead = allNotRead;
    }

    public int getApprovingNotRead() {
        return approvingNotRead;
    }

    public void setApprovingNotRead(int approvingNotRead) {
        this.approvingNotRead = approvingNotRead;
    }

    public int getBiddingNotRead() {
        return biddingNotRead;
    }

    public void setBiddingNotRead(int biddingNotRead) {
        this.biddingNotRead = biddingNotRead;
    }

    public int getWaybillNotRead() {
        return waybillNotRead;
    }

    public void setWaybillNotRead(int waybillNotRead) {
        this.waybillNotRead = waybillNotRead;
    }
}
