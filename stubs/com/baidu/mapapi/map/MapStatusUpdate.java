/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

/** The area the map shows. */
public class MapStatusUpdate {
    final LatLngBounds bounds;

    MapStatusUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }
}
