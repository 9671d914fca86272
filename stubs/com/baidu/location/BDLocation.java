/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.location;

/** A located position. */
public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;

    public BDLocation(double latitude, double longitude, float radius, float direction) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }
}
