/*
 * Holds a place picked for a waybill item and passes it between screens as a Parcelable of five
 * strings. It has a public no-argument constructor and a setter for every field, so it can be
 * built and filled field by field before it is sent.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A loading or unloading place chosen for a waybill item. id is the waybill place, locationId
 * the cargo place it comes from.
 */
public class LoadLocation implements Parcelable {
    private String id;
    private String location;
    private String locationId;
    private String qty;
    private String time;

    /**
     * Starts with every field null; callers fill it through the setters.
     */
    public LoadLocation() {
    }

    /**
     * Reads id, location, locationId, qty and time in the order writeToParcel writes them.
     */
    protected LoadLocation(Parcel in) {
        id = in.readString();
        location = in.readString();
        locationId = in.readString();
        qty = in.readString();
        time = in.readString();
    }

    public static final Creator<LoadLocation> CREATOR = new Creator<LoadLocation>() {
        @Override
        public LoadLocation createFromParcel(Parcel in) {
            return new LoadLocation(in);
        }

        @Override
        public LoadLocation[] newArray(int size) {
            return new LoadLocation[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getQty() {
        return qty;
    }

    /**
     * qty and time are free strings; no format or range is checked.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // 0: nothing special such as a file descriptor is parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(location);
        dest.writeString(locationId);
        dest.writeString(qty);
        dest.writeString(time);
    }
}
