package com.cydefen.basecore.utils.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * A location client with its option and listener: start registers the listener and starts
 * locating, stop undoes both.
 */
public class LocationHelper {

    private final LocationClient locationClient;
    private final BDLocationListener listener;

    public LocationHelper(Context context, LocationClientOption option, BDLocationListener listener) {
        this.locationClient = new LocationClient(context);
        this.locationClient.setLocOption(option);
        this.listener = listener;
    }

    public void start() {
        locationClient.registerLocationListener(listener);
        locationClient.start();
    }

    public void stop() {
        locationClient.unRegisterLocationListener(listener);
        locationClient.stop();
    }
}
