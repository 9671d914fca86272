package com.example.library.application;

import android.app.Application;

/**
 * The library's Application: keeps the running instance for code that has no Context of its own.
 */
public class MainApplication extends Application {

    public static MainApplication mainApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mainApplication = this;
    }
}
