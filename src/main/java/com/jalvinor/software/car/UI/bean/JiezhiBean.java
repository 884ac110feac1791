package com.jalvinor.software.car.UI.bean;

import java.util.ArrayList;

/**
 * A node of the transport medium category tree (/category/tree).
 */
public class JiezhiBean {
    private String id;
    private String name;
    private ArrayList<JiezhiBean> children;

    public String getId() {
        return id;
    }

    public ArrayList<JiezhiBean> getChildren() {
        return children;
    }

    public String getPickerViewText() {
        return name;
    }
}
