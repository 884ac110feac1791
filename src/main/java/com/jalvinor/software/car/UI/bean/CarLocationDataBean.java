/*
 * Holds one latitude/longitude pair as a Serializable, so it can go into an Intent extra or
 * Bundle; unset values read as 0.0.
 */
package com.jalvinor.software.car.UI.bean;

import java.io.Serializable;

/**
 * A car's last reported position.
 */
public class CarLocationDataBean implements Serializable {
    private double currentLatitude;
    private double currentLongitude;

    public double getCurrentLatitude() {
        return currentLatitude;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }
}
