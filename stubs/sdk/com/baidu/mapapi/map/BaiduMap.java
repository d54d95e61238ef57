// Stand-in for the Baidu map SDK's BaiduMap: the state behind the stand-in MapView (centre and
// zoom, markers, the my-location layer) and the app's listeners. Map moves are reported to the
// status listener on the main looper, as the SDK does after its animation (ANIMATION_MS).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int REASON_GESTURE = 1;
    public static final int REASON_DEVELOPER_ANIMATION = 3;
    static final int ANIMATION_MS = 300;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    MapStatus status = new MapStatus(new LatLng(22.5431, 113.9344), 12f);
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        final MapStatus to = update.applyTo(status);
        // After the fixed delay the status jumps straight to the target with one onMapStatusChange
        // call, where the SDK moves the map gradually and reports each step.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                startChange(REASON_DEVELOPER_ANIMATION);
                status = to;
                view.invalidate();
                if (statusChangeListener != null) {
                    statusChangeListener.onMapStatusChange(status);
                }
                finishChange();
            }
        }, ANIMATION_MS);
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            Overlay overlay = o.getOverlay();
            // Only markers are kept and drawn here; other overlay kinds are returned but never
            // shown, unlike the SDK, which draws them.
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
            added.add(overlay);
        }
        view.invalidate();
        return added;
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    void startChange(int reason) {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChangeStart(status, reason);
        }
    }

    /** A drag by (dx, dy) pixels moves the centre the opposite way. */
    void dragBy(float dx, float dy) {
        LatLng centre = getProjection().fromScreenLocation(new Point(
                Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy)));
        status = new MapStatus(centre, status.zoom);
        view.invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
    }

    void finishChange() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    /** Hands a tap within {@code slop} pixels of a marker to the app's listener, topmost first. */
    boolean clickAt(float x, float y, float slop) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Point p = projection.toScreenLocation(markers.get(i).position);
            if (Math.abs(p.x - x) <= slop && Math.abs(p.y - y) <= slop) {
                return markerClickListener != null && markerClickListener.onMarkerClick(markers.get(i));
            }
        }
        return false;
    }

    void destroy() {
        markers.clear();
        markerClickListener = null;
        statusChangeListener = null;
        main.removeCallbacksAndMessages(null);
    }
}
