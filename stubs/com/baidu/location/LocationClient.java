/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.location;

/** No location service runs here: only the privacy consent the app records. */
public class LocationClient {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
