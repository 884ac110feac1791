/*
 * Lazily creates one shared instance with double-checked locking; volatile keeps other threads
 * from seeing a partly built object.
 */
package com.jalvinor.software.car.Utils;

class ServiceProvider {
    private volatile static ServiceProvider defaultInstance;
    static ServiceProvider get() {
        if (defaultInstance == null) {
            synchronized (ServiceProvider.class) {
                if (defaultInstance == null) {
                    defaultInstance = new ServiceProvider();
                }
            }
        }
        return defaultInstance;
    }
}
