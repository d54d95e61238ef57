// Stand-in for the Baidu map SDK's MapView: a plain View with no map tiles. It draws the markers
// and the my-location layer that the app puts on its BaiduMap, hands taps on a marker to the app's
// OnMarkerClickListener and turns drags into map status changes.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private final int touchSlop;
    private float lastX, lastY, downX, downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing here, whereas the SDK's MapView pauses its map rendering.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        MyLocationData me = map.myLocationData;
        if (map.myLocationEnabled && me != null) {
            Point p = projection.toScreenLocation(new LatLng(me.latitude, me.longitude));
            float r = (float) (me.accuracy / projection.metersPerPixel());
            MyLocationConfiguration c = map.myLocationConfiguration;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c != null ? c.accuracyCircleFillColor : 0x220000FF);
            canvas.drawCircle(p.x, p.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(c != null ? c.accuracyCircleStrokeColor : 0x880000FF);
            canvas.drawCircle(p.x, p.y, r, paint);
            // The configuration's custom marker and direction flag are ignored, so the position is
            // always a plain blue dot, unlike the SDK, which can draw the custom icon and heading.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p.x, p.y, 8, paint);
        }
        for (Marker marker : map.markers) {
            Point p = projection.toScreenLocation(marker.position);
            Bitmap icon = marker.icon != null ? icon(marker.icon.resourceId) : null;
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
    }

    private Bitmap icon(int resourceId) {
        if (icons.indexOfKey(resourceId) < 0) {
            icons.put(resourceId, BitmapFactory.decodeResource(getResources(), resourceId));
        }
        return icons.get(resourceId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.startChange(BaiduMap.REASON_GESTURE);
                }
                if (dragging) {
                    map.dragBy(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.finishChange();
                } else if (!map.clickAt(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density)) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
