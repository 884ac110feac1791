// Stand-in for the AMap SDK's MapView: a plain FrameLayout that draws the map's lines and markers on a flat background and pans on drag; no map tiles are drawn.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * Draws each polyline segment by segment through the camera's projection and each marker icon with
 * its bottom centre on the marker's position, and lays an info window view just above that icon
 * box. Unlike the AMap SDK, which zooms on pinch and draws a default pin for a marker without an
 * icon, this stub only pans on drag and taps on release, and draws nothing for an iconless marker,
 * though a 48-pixel square still places its info window.
 */
public class MapView extends FrameLayout {
    private static final int NO_ICON_SIZE = 48;
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoWindow;
    private Marker infoMarker;
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFEDEAE2);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedState) {
        if (savedState != null && savedState.containsKey("amap.zoom")) {
            map.moveTo(new CameraPosition(new LatLng(savedState.getDouble("amap.lat"), savedState.getDouble("amap.lng")),
                    savedState.getFloat("amap.zoom")));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble("amap.lat", camera.target.latitude);
        outState.putDouble("amap.lng", camera.target.longitude);
        outState.putFloat("amap.zoom", camera.zoom);
    }

    // No renderer runs, so resume, pause and destroy have nothing to start or release.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    void showInfoWindow(Marker marker, View view) {
        hideInfoWindow();
        infoMarker = marker;
        infoWindow = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
    }

    private Drawable icon(Marker marker) {
        BitmapDescriptor icon = marker.getOptions().getIcon();
        return icon == null ? null : icon.toDrawable(getContext());
    }

    /** The icon's box, its bottom centre on the marker's position. */
    Rect iconBounds(Marker marker, Drawable icon) {
        Point p = map.getProjection().toScreenLocation(marker.getPosition());
        int w = icon == null || icon.getIntrinsicWidth() <= 0 ? NO_ICON_SIZE : icon.getIntrinsicWidth();
        int h = icon == null || icon.getIntrinsicHeight() <= 0 ? NO_ICON_SIZE : icon.getIntrinsicHeight();
        return new Rect(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
    }

    Rect iconBounds(Marker marker) {
        return iconBounds(marker, icon(marker));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            Rect icon = iconBounds(infoMarker);
            int w = infoWindow.getMeasuredWidth();
            infoWindow.layout(icon.centerX() - w / 2, icon.top - infoWindow.getMeasuredHeight(), icon.centerX() - w / 2 + w, icon.top);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Projection projection = map.getProjection();
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            PolylineOptions options = line.getOptions();
            List<LatLng> points = options.getPoints();
            List<Integer> colors = options.getColorValues();
            paint.setStrokeWidth(options.getWidth());
            for (int i = 1; i < points.size(); i++) {
                Point a = projection.toScreenLocation(points.get(i - 1));
                Point b = projection.toScreenLocation(points.get(i));
                paint.setColor(colors.isEmpty() ? Color.BLACK : colors.get(Math.min(i - 1, colors.size() - 1)));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        for (Marker marker : map.markers) {
            Drawable icon = icon(marker);
            if (icon != null) {
                icon.setBounds(iconBounds(marker, icon));
                icon.draw(canvas);
            }
        }
    }

    /** A drag pans the camera; a tap without drag goes to the marker under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragged) {
                    map.panBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    map.cameraChanged(true);
                } else {
                    map.tap(x, y);
                }
                break;
        }
        return true;
    }
}
