package com.jalvinor.software.car.UI.bean;

/**
 * A remembered login (phone and password), kept as a JSON list in SPUtils "accountList".
 */
public class UserInfo {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
