/*
 * Plain mutable holder for one focus record; each field has a getter returning it and a setter
 * overwriting it, with no checks and no serialization support declared.
 */
package com.jalvinor.software.car.UI.bean;

public class FocusBean {

    private int id;
    private String beFocuserName;
    private String headImg;
    /**
     * focuserId and beFocuserId are ints that read as 0 until set, while beFocuserName and headImg
     * are separate Strings that nothing here keeps consistent with beFocuserId.
     */
    private int focuserId;
    private int beFocuserId;
    private String focusType;
    private String createDate;
    /**
     * focusTypeCN is stored independently of focusType; setting either one leaves the other
     * unchanged.
     */
    private String focusTypeCN;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBeFocuserName() {
        return beFocuserName;
    }

    public void setBeFocuserName(String beFocuserName) {
        this.beFocuserName = beFocuserName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getFocuserId() {
        return focuserId;
    }

    public void setFocuserId(int focuserId) {
        this.focuserId = focuserId;
    }

    public int getBeFocuserId() {
        return beFocuserId;
    }

    public void setBeFocuserId(int beFocuserId) {
        this.beFocuserId = beFocuserId;
    }

    public String getFocusType() {
        return focusType;
    }

    public void setFocusType(String focusType) {
        this.focusType = focusType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFocusTypeCN() {
        return focusTypeCN;
    }

    public void setFocusTypeCN(String focusTypeCN) {
        this.focusTypeCN = focusTypeCN;
    }
}
