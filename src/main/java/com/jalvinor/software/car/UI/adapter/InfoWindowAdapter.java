/*
 * Supplies AMap marker info windows whose content is map_info_window_che with one fixed text given
 * at construction. Returning null from getInfoWindow makes AMap use its default frame and call
 * getInfoContents for the inside.
 */
package com.jalvinor.software.car.UI.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.jalvinor.software.car.R;

public class InfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Activity mContext = null;
    private String  text ;
    public InfoWindowAdapter(Activity context,String name){
        mContext = context;
        this.text = name;
    }

    // 这个方法只有定制弹窗背景，才会触发
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A new view is inflated on every call, and the marker is ignored, so every marker using
        // this adapter shows the same text.
        View view = mContext.getLayoutInflater().inflate(R.layout.map_info_window_che,
                null);
        TextView textView=view.findViewById(R.id.text);
        textView.setText(text);
        return view;
    }


}
