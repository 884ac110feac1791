package com.jalvinor.software.car.UI.bean;

import java.io.Serializable;

/**
 * The escort (押运员) assigned to a car.
 */
public class Supercargo implements Serializable {
    private String name;
    private String idCard;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }
}
