package com.jalvinor.software.car.UI.bean;

/**
 * A personal account a bank card can be bound to.
 */
public class Account {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getPickerViewText() {
        return name;
    }
}
