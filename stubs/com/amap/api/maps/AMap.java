// Stand-in for the AMap SDK's map controller: keeps the markers, lines, camera and listeners it is given and answers from them; the my-location layer and map labels are not shown.
package com.amap.api.maps;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    // The SDK's view before any camera move.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Moves at once; the camera listener hears of it from the main looper, as after a rendered frame. */
    public void moveCamera(CameraUpdate update) {
        moveTo(update.apply(camera));
        handler.post(() -> cameraChanged(true));
    }

    void moveTo(CameraPosition position) {
        camera = position;
        view.invalidate();
        view.requestLayout();
    }

    void panBy(float dx, float dy) {
        Point centre = new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy));
        moveTo(new CameraPosition(getProjection().fromScreenLocation(centre), camera.zoom));
        cameraChanged(false);
    }

    void cameraChanged(boolean finished) {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            if (finished) {
                cameraChangeListener.onCameraChangeFinish(camera);
            }
        }
    }

    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (view.iconBounds(marker).contains((int) x, (int) y)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        view.hideInfoWindow();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::showInfoWindow);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        view.hideInfoWindow();
        view.invalidate();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        view.invalidate();
        return line;
    }

    /** The adapter's window, else its contents, else the title and snippet. */
    private void showInfoWindow(Marker marker) {
        // With an adapter, a null getInfoWindow falls back to getInfoContents, and that view is
        // shown bare as the whole window; the SDK puts such contents inside its default bubble.
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            MarkerOptions options = marker.getOptions();
            if (options.getTitle() == null) {
                return;
            }
            TextView text = new TextView(view.getContext());
            text.setText(options.getSnippet() == null ? options.getTitle() : options.getTitle() + "\n" + options.getSnippet());
            text.setBackgroundColor(Color.WHITE);
            window = text;
        }
        view.showInfoWindow(marker, window);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /**
     * No locating starts here either, whereas in the SDK enabling this layer starts its own
     * location requests.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMapTextZIndex(int zIndex) {
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
