/*
 * Answers the NetworkMonitor connectivity question by handing the check to
 * NetworkUtils.isNetWorkAvailable.
 */
package com.example.library.net;

import android.content.Context;

import com.example.library.Interface.NetworkMonitor;
import com.example.library.util.NetworkUtils;

public class LiveNetworkMonitor implements NetworkMonitor {

    private final Context applicationContext;

    public LiveNetworkMonitor(Context context) {
        // Holds the application Context rather than the one passed in, so an Activity given here
        // is not kept alive.
        applicationContext = context.getApplicationContext();
    }

    @Override
    public boolean isConnected() {
        return NetworkUtils.isNetWorkAvailable(applicationContext);
    }
}
