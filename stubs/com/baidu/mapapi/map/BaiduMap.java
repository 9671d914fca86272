/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/** Keeps the overlays and the shown area; its MapView draws them. */
public class BaiduMap {
    final List<OverlayOptions> overlays = new ArrayList<>();
    MapStatusUpdate status;
    MyLocationData myLocation;
    private final MapView view;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
        view.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update;
        view.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }
}
