/*
 * Wraps WebView so that every constructor passes its Context through getFixedContext before it
 * reaches the superclass. On API levels 21 and 22 the view is therefore built on a configuration
 * context made from a fresh Configuration, and on every other level on the caller's context
 * unchanged.
 */
package com.example.library.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {
    
    public CustomWebView(Context context) {
        super(getFixedContext(context));
    }
    
    public CustomWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }
    
    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }
    
    /**
     * Returns a new Context from createConfigurationContext with a default Configuration only when
     * SDK_INT is 21 or 22. For example, SDK_INT 23 or 19 returns the argument itself.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) //API 21-22
            // 在API 21-22上使用新的Configuration创建Context
            return context.createConfigurationContext(new Configuration());
        else
            return context;
    }
}
