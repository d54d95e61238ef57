// Stand-in for the Baidu location SDK's LocationClient. There is no positioning device here: the
// position comes from the system property standin.location ("lat,lon" or "lat,lon,radius",
// default 22.5431,113.9344,30) and the address from the nearest entry of the place list
// (standin.PlaceList). Fixes are delivered on the main looper to the registered listeners when the
// client starts, on requestLocation, and every scan span while started.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceList;

public class LocationClient {
    static final String DEFAULT_POSITION = "22.5431,113.9344,30";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                main.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            main.post(locate);
        }
    }

    public void stop() {
        started = false;
        main.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    /** 0 when a fix was requested, 1 when the client is not started, 2 with no listener. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        if (listeners.isEmpty()) {
            return 2;
        }
        main.removeCallbacks(locate);
        main.post(locate);
        return 0;
    }

    private BDLocation locate() {
        String[] p = System.getProperty("standin.location", DEFAULT_POSITION).split(",");
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(p[0].trim()));
        location.setLongitude(Double.parseDouble(p[1].trim()));
        location.setRadius(p.length > 2 ? Float.parseFloat(p[2].trim()) : 0f);
        List<PlaceList.Place> places = PlaceList.byDistance(location.getLatitude(), location.getLongitude());
        if (!places.isEmpty()) {
            PlaceList.Place nearest = places.get(0);
            if (option.needAddress) {
                location.setAddress(nearest.country, nearest.city, nearest.address);
            }
            if (option.needLocationDescribe) {
                location.setSemaAptag("在" + nearest.name + "附近");
            }
        }
        Log.i("StandIn", "Baidu location fix " + location);
        return location;
    }
}
