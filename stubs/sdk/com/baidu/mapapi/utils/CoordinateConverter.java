// Stand-in for the Baidu map SDK's CoordinateConverter: converts a BD09LL point to GCJ02 with the
// published BD09 offset formula.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType { BD09LL }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    /** Null until both the source type and the point are set. */
    public LatLng convert() {
        if (from != CoordType.BD09LL || coord == null) {
            return null;
        }
        double pi = Math.PI * 3000.0 / 180.0;
        double x = coord.longitude - 0.0065, y = coord.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * pi);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
