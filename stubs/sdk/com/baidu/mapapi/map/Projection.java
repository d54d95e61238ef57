// Stand-in for the Baidu map SDK's Projection: converts between map points and the stand-in
// MapView's pixels (Web Mercator, 256 px tiles, the map centre at the view's centre).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] c = world(status.target), p = world(latLng);
        return new Point((int) Math.round(width / 2.0 + p[0] - c[0]), (int) Math.round(height / 2.0 + p[1] - c[1]));
    }

    public LatLng fromScreenLocation(Point point) {
        double[] c = world(status.target);
        double size = worldSize();
        double x = (c[0] + point.x - width / 2.0) / size, y = (c[1] + point.y - height / 2.0) / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, x * 360 - 180);
    }

    /** Metres that one pixel covers at the centre. */
    double metersPerPixel() {
        return 40075016.686 * Math.cos(Math.toRadians(status.target.latitude)) / worldSize();
    }

    private double worldSize() {
        return 256 * Math.pow(2, status.zoom);
    }

    private double[] world(LatLng ll) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(ll.latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new double[]{(ll.longitude + 180) / 360 * size, y * size};
    }
}
