// Stand-in for the Baidu search SDK's GeoCoder, answering from the stand-in place list
// (standin.PlaceList): geocode finds the place in the city whose name or address holds the text;
// reverse geocode gives the nearest place's address and the places nearest the point. Results reach
// the listener on the main looper, as the SDK's do.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceList;

public class GeoCoder {
    private static final int NEAREST = 10;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (option == null || option.address == null) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult();
        result.error = GeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        // Only the local place list is searched, in list order, and the first place in the city
        // whose name or address contains the text wins, whereas the SDK sends the query to Baidu's
        // online geocoding service.
        for (PlaceList.Place p : PlaceList.load()) {
            if (PlaceList.sameCity(p.city, option.city) && (p.name.contains(option.address) || p.address.contains(option.address))) {
                result.error = GeoCodeResult.ERRORNO.NO_ERROR;
                result.location = new LatLng(p.latitude, p.longitude);
                result.address = p.address;
                break;
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        List<PlaceList.Place> places = PlaceList.byDistance(option.location.latitude, option.location.longitude);
        if (places.isEmpty()) {
            result.error = ReverseGeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.address = places.get(0).address;
            result.poiList = new ArrayList<>();
            for (PlaceList.Place p : places.subList(0, Math.min(NEAREST, places.size()))) {
                result.poiList.add(p.toPoiInfo());
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
