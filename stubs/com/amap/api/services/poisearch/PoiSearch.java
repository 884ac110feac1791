// Stand-in for the AMap search SDK's PoiSearch: places from android.location.Geocoder (by city and keyword, or the addresses at a bound's centre), answered on the main looper with 1000 on success; Geocoder knows no POI types, so the type filter is not applied.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A keyword search asks Geocoder for the city and keyword joined into one name, and a bound then
 * only drops results farther than its radius from the centre; an empty keyword with a bound
 * reverse-geocodes the centre. Paging fetches everything up to the wanted page and keeps what
 * follows the earlier pages, e.g. page 2 of size 20 asks for 60 and keeps from the 41st. Any
 * Geocoder error gives 1804 and an empty page.
 */
public class PoiSearch {
    private static final int SUCCESS = 1000, NETWORK_ERROR = 1804;
    private final Context context;
    private final Query query;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        int wanted = (query.pageNum + 1) * query.pageSize;
        Geocoder.GeocodeListener answer = new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                PoiResult result = result(addresses);
                handler.post(() -> listener.onPoiSearched(result, SUCCESS));
            }

            @Override
            public void onError(String message) {
                handler.post(() -> listener.onPoiSearched(new PoiResult(query, new ArrayList<>()), NETWORK_ERROR));
            }
        };
        Geocoder geocoder = new Geocoder(context);
        if (query.keyword.isEmpty() && bound != null) {
            geocoder.getFromLocation(bound.center.getLatitude(), bound.center.getLongitude(), wanted, answer);
        } else {
            geocoder.getFromLocationName(query.city + query.keyword, wanted, answer);
        }
    }

    /** The query's page of the addresses, those with a position outside the bound left out. */
    private PoiResult result(List<Address> addresses) {
        ArrayList<PoiItem> pois = new ArrayList<>();
        float[] distance = new float[1];
        for (Address a : addresses.subList(Math.min(addresses.size(), query.pageNum * query.pageSize), addresses.size())) {
            LatLonPoint point = bound != null && !a.hasLatitude() ? bound.center : new LatLonPoint(a.getLatitude(), a.getLongitude());
            if (bound != null) {
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(), point.getLatitude(), point.getLongitude(), distance);
                if (distance[0] > bound.radius) {
                    continue;
                }
            }
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            pois.add(new PoiItem(point, Objects.toString(a.getFeatureName(), line), line, Objects.toString(a.getAdminArea(), ""),
                    Objects.toString(a.getLocality(), ""), Objects.toString(a.getSubLocality(), "")));
        }
        return new PoiResult(query, pois);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /** type: the POI categories, which Geocoder can't filter by. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public String getQueryString() {
            return keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** radius: metres around the centre. */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
