/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
