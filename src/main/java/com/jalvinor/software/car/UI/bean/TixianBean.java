/*
 * Carries one record of fifteen text values and lets Android move it between components through a
 * Parcel. The protected constructor and writeToParcel form a pair: writeToParcel emits the fields
 * in a fixed sequence, and the constructor reads them back in that same sequence. CREATOR is the
 * entry point the framework calls to rebuild an instance. The getters and setters only store and
 * return the raw strings, with no parsing, checking or formatting.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TixianBean implements Parcelable {
    private String id;

    private String orderNo;

    private String outOrderNo;

    private String status;

    /**
     * Amounts such as amount and fee are held as text, and nothing in this class converts them, so
     * any arithmetic or formatting happens in the caller.
     */
    private String amount;

    private String fee;

    private String failReason;

    private String uuid;

    private String cardNo;

    private String createDate;

    private String expireDate;

    private String statusCN;

    private String freezeStatus;

    private String freezeStatusCN;

    private String payMethodCN;

    /**
     * Rebuilds the object from a Parcel positioned at the first value writeToParcel wrote. Because
     * every field is a string, reading in a different order would not fail; it would silently put,
     * say, orderNo into id. Any added field therefore needs its read here at the same position as
     * its write.
     */
    protected TixianBean(Parcel in) {
        id = in.readString();
        orderNo = in.readString();
        outOrderNo = in.readString();
        status = in.readString();
        amount = in.readString();
        fee = in.readString();
        failReason = in.readString();
        uuid = in.readString();
        cardNo = in.readString();
        createDate = in.readString();
        expireDate = in.readString();
        statusCN = in.readString();
        freezeStatus = in.readString();
        freezeStatusCN = in.readString();
        payMethodCN = in.readString();
    }

    /**
     * The framework finds this object by the name CREATOR when unparcelling, so the field must
     * stay public, static and named exactly so. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<TixianBean> CREATOR = new Creator<TixianBean>() {
        @Override
        public TixianBean createFromParcel(Parcel in) {
            return new TixianBean(in);
        }

        @Override
        public TixianBean[] newArray(int size) {
            return new TixianBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public String getFreezeStatusCN() {
        return freezeStatusCN;
    }

    public void setFreezeStatusCN(String freezeStatusCN) {
        this.freezeStatusCN = freezeStatusCN;
    }

    public String getPayMethodCN() {
        return payMethodCN;
    }

    public void setPayMethodCN(String payMethodCN) {
        this.payMethodCN = payMethodCN;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. writeString accepts null
     * and readString returns null for it, so unset fields come back as null rather than as empty
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orderNo);
        dest.writeString(outOrderNo);
        dest.writeString(status);
        dest.writeString(amount);
        dest.writeString(fee);
        dest.writeString(failReason);
        dest.writeString(uuid);
        dest.writeString(cardNo);
        dest.writeString(createDate);
        dest.writeString(expireDate);
        dest.writeString(statusCN);
        dest.writeString(freezeStatus);
        dest.writeString(freezeStatusCN);
        dest.writeString(payMethodCN);
    }
}
