package com.jalvinor.software.car.UI.bean;

import java.util.List;

/**
 * A province of assets/province.json: {"name":…,"city":[{"name":…,"area":[…]}]}.
 */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    /**
     * A city and the names of its districts.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public String getPickerViewText() {
        return name;
    }
}
