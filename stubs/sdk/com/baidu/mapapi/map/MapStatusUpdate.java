// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of centre and zoom to apply.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus status) {
        // the SDK keeps the zoom level between 3 and 21
        return new MapStatus(target != null ? target : status.target, Math.max(3f, Math.min(21f, zoom)));
    }
}
