/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** A plain view that draws the overlays it is given inside the shown area; no map tiles. */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(232, 236, 224));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, unlike Baidu's MapView, whose onResume, onPause and onDestroy resume,
     * pause and release its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    private float x(LatLngBounds b, LatLng p) {
        double span = b.northeast.longitude - b.southwest.longitude;
        return (float) (span == 0 ? getWidth() / 2.0 : (p.longitude - b.southwest.longitude) / span * getWidth());
    }

    private float y(LatLngBounds b, LatLng p) {
        double span = b.northeast.latitude - b.southwest.latitude;
        return (float) (span == 0 ? getHeight() / 2.0 : (b.northeast.latitude - p.latitude) / span * getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.status == null) {
            return;
        }
        LatLngBounds b = map.status.bounds;
        for (OverlayOptions o : map.overlays) {
            if (o instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) o;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    LatLng p = line.points.get(i);
                    if (i == 0) path.moveTo(x(b, p), y(b, p)); else path.lineTo(x(b, p), y(b, p));
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.width);
                paint.setColor(line.color);
                canvas.drawPath(path, paint);
            } else if (o instanceof MarkerOptions && ((MarkerOptions) o).position != null) {
                // This stub draws a marker as a plain circle coloured by zIndex and ignores its
                // icon, which the Baidu map draws.
                MarkerOptions marker = (MarkerOptions) o;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(marker.zIndex > 8 ? Color.RED : Color.rgb(255, 140, 0));
                canvas.drawCircle(x(b, marker.position), y(b, marker.position), 12, paint);
            }
        }
    }
}
