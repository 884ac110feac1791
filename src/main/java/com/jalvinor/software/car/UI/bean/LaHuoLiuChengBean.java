package com.jalvinor.software.car.UI.bean;

/**
 * One transport record of a waybill item.
 */
public class LaHuoLiuChengBean {
    private String content;
    private String createDate;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
