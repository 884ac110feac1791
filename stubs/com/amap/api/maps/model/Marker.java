// Stand-in for the AMap SDK's Marker: a copy of the options it was added with; showInfoWindow has the map ask its info window adapter.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final MarkerOptions options;
    private final Consumer<Marker> infoWindow;

    public Marker(MarkerOptions options, Consumer<Marker> infoWindow) {
        this.options = options.copy();
        this.infoWindow = infoWindow;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void showInfoWindow() {
        infoWindow.accept(this);
    }
}
