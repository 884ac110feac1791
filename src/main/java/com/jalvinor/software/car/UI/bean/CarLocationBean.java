/*
 * Read-only holder: no setter or constructor writes a field, so each getter returns what the
 * object was filled with, and a list may be null. getList and getLoadingList return the stored
 * lists themselves, so changes made by callers show up here.
 */
package com.jalvinor.software.car.UI.bean;

import java.util.List;

/**
 * A car's track for a waybill: the car, its status, track points newest first and the
 * loading/unloading places.
 */
public class CarLocationBean {
    private Cars car;
    private String statusCN;
    private List<LocationItem> list;
    private List<Location> loadingList;

    /**
     * A loading or unloading place with its coordinates.
     */
    public static class Location {
        private String type;
        private String city;
        private String loadDate;
        /**
         * Coordinates are plain doubles; an unset one reads as 0.0, not as missing.
         */
        private double latitude;
        private double longitude;

        public String getType() {
            return type;
        }

        public String getCity() {
            return city;
        }

        public String getLoadDate() {
            return loadDate;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /**
     * One reported car position.
     */
    public static class LocationItem {
        private String city;
        private String county;
        private String addressDetail;
        private String createDate;
        /**
         * As in Location, a position that was never filled in reads as 0.0.
         */
        private double currentLatitude;
        private double currentLongitude;

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getCurrentLatitude() {
            return currentLatitude;
        }

        public double getCurrentLongitude() {
            return currentLongitude;
        }
    }

    public Cars getCar() {
        return car;
    }

    public String getStatusCN() {
        return statusCN;
    }

    /**
     * This getter does no sorting of its own; the order is whatever the list was filled in.
     */
    public List<LocationItem> getList() {
        return list;
    }

    public List<Location> getLoadingList() {
        return loadingList;
    }
}
