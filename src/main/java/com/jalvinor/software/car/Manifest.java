/*
 * Name string of the custom push-message permission this app declares.
 */
package com.jalvinor.software.car;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.jalvinor.software.car.permission.JPUSH_MESSAGE";
    }
}
