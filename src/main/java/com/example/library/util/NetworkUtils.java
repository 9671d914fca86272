/*
 * Reports whether the device has an active, connected network.
 */
package com.example.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 网络是否可用；没有Context时无法判断，按不可用处理
     */
    public static boolean isNetWorkAvailable(Context context) {
        // A missing Context or a missing connectivity service both count as no network.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which also counts as unavailable.
        return info != null && info.isConnected();
    }
}
