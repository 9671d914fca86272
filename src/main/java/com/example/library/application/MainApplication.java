package com.example.library.application;

import android.app.Application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The library's Application: keeps the running instance for code that has no Context of its own.
 */
public class MainApplication extends Application {

    public static MainApplication mainApplication;

    static {
        // The screens' refresh layouts declare no header or footer: without these neither a pull
        // nor autoRefresh() ever reaches their listeners.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainApplication = this;
    }
}
