package com.cydefen.basecore.listener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import rx.subjects.BehaviorSubject;

/**
 * Passes every location fix on to the subject set by the presenter that requested it.
 */
public class MyLocationListener implements BDLocationListener {

    private BehaviorSubject<BDLocation> emitter;

    public void setEmitter(BehaviorSubject<BDLocation> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (emitter != null && location != null) {
            emitter.onNext(location);
        }
    }
}
