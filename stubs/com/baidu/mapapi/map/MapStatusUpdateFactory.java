/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {

    /** Zoom level z shows about 360 / 2^z degrees around the point. */
    public static MapStatusUpdate newLatLngZoom(LatLng center, float zoom) {
        double half = 180 / Math.pow(2, zoom);
        return new MapStatusUpdate(new LatLngBounds.Builder()
                .include(new LatLng(center.latitude - half, center.longitude - half))
                .include(new LatLng(center.latitude + half, center.longitude + half)).build());
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate(bounds);
    }
}
