// Stand-in for the AMap search SDK's PoiItem: a place PoiSearch built from a Geocoder address.
package com.amap.api.services.core;

/**
 * Carries no POI id, unlike the search SDK's PoiItem, and takes all its names in the constructor
 * instead of through setters.
 */
public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String title, snippet, provinceName, cityName, adName;

    public PoiItem(LatLonPoint latLonPoint, String title, String snippet, String provinceName, String cityName, String adName) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
