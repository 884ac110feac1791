/*
 * Holds one of the user's car sources as Gson parses it from the my-car-source page answer
 * (CheYuanFragment.gsonData), with its routes in carRecordPlaces and its vehicles in
 * carSourceCars. There are no setters: Gson writes the private fields by reflection, and every
 * scalar, qty and startDate included, stays the String the server sent. A key missing from the
 * JSON leaves its field null, the two lists too, so readers must check before iterating.
 */
package com.jalvinor.software.car.UI.bean;

import java.util.List;

/**
 * A published car source: its routes, cars and review state.
 */
public class MyCheYuanBean {
    private String id;
    private String carOwnerName;
    private String logo;
    private String qty;
    private String startDate;
    private String status;
    private String statusCN;
    private String approveStatusCN;
    private String carTypeCN;
    private List<CarRecordPlace> carRecordPlaces;
    private List<CarSourceCar> carSourceCars;

    /**
     * A route of the car source.
     */
    public static class CarRecordPlace {
        private String startCity;
        private String startCountry;
        private String endCity;
        private String endCountry;

        public String getStartCity() {
            return startCity;
        }

        public String getStartCountry() {
            return startCountry;
        }

        public String getEndCity() {
            return endCity;
        }

        public String getEndCountry() {
            return endCountry;
        }
    }

    /**
     * A car of the car source with its driver and escort.
     */
    public static class CarSourceCar {
        private DriverBean driver;
        private Supercargo supercargo;
        private Cars car;

        public DriverBean getDriver() {
            return driver;
        }

        public Supercargo getSupercargo() {
            return supercargo;
        }

        public Cars getCar() {
            return car;
        }
    }

    public String getId() {
        return id;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public String getLogo() {
        return logo;
    }

    public String getQty() {
        return qty;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public String getApproveStatusCN() {
        return approveStatusCN;
    }

    public String getCarTypeCN() {
        return carTypeCN;
    }

    public List<CarRecordPlace> getCarRecordPlaces() {
        return carRecordPlaces;
    }

    public List<CarSourceCar> getCarSourceCars() {
        return carSourceCars;
    }
}
