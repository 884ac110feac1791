package com.jalvinor.software.car.UI.bean;

import java.io.Serializable;

/**
 * Holds a name, its CN counterpart and a checked flag, all set at construction and changeable
 * through setters. Because it is Serializable, Java serialization can write it out.
 */
public class CarStyleBean implements Serializable
{
    private  String carName;
    private  String carNameCN;
    private  boolean isCheck;

    /**
     * There is no no-argument constructor, so every instance needs all three values.
     */
    public CarStyleBean(String carname,String carNameCN,boolean ischeck)
    {
        this.carName=carname;
        this.carNameCN=carNameCN;
        this.isCheck=ischeck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarNameCN() {
        return carNameCN;
    }

    public void setCarNameCN(String carNameCN) {
        this.carNameCN = carNameCN;
    }
}
