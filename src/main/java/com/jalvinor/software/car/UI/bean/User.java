package com.jalvinor.software.car.UI.bean;

/**
 * The "user" object of a login answer. carOwner is only sent for car owners.
 */
public class User {
    private String tel;
    private String customerType;
    private CarOwner carOwner;

    public String getTel() {
        return tel;
    }

    public String getCustomerType() {
        return customerType;
    }

    public CarOwner getCarOwner() {
        return carOwner;
    }
}
