/*
 * Shows one web page whose url and title arrive in the launching Intent's extras, inside a
 * CustomWebView set up by web(). onCreate binds the views, initView reads the extras, and web()
 * applies settings, installs both clients and loads the url, so initView must run before web() or
 * loadUrl gets no url. MyChromeClient shares the myView and myCallback fields to show and hide a
 * full-screen custom view. It also fills the top bar title from Strtitle once the page title
 * arrives.
 */
package com.example.library.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.library.R;
import com.example.library.util.MyIntent;
import com.example.library.util.MyQuit;
import com.example.library.util.StatusBarUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class WebViewActivity extends Activity {

    private Bundle bundle;
    private CustomWebView webview;
    private String url;
    /**
     * Full-screen view currently supplied by onShowCustomView; null means none is shown, and both
     * chrome callbacks test this.
     */
    private View myView = null;
    /**
     * Callback paired with myView; it is told the view is hidden when onHideCustomView removes it.
     */
    private WebChromeClient.CustomViewCallback myCallback;
    private String Strtitle;
    private QMUITopBar toolbar;
    private ImageView toolbar_iv_back;
    private TextView toolbar_tv_title;

    /**
     * Opens this activity through MyIntent with the url and title stored under the same keys that
     * initView reads back. The context must be an Activity because of the cast.
     */
    public static void getInstance(Context context, String str, String title) {
        Intent mIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("url", str);
        bundle.putString("title", title);
        mIntent.setClass(context, WebViewActivity.class);
        new MyIntent((Activity) context, WebViewActivity.class, bundle);
    }

    /**
     * Copies the url and title extras into fields; with no extras both keep their previous values,
     * null on first creation.
     */
    protected void initView() {
        Bundle bd = this.getIntent().getExtras();
        bundle = bd;
        if (bd != null) {
            url = bd.getString("url");
            Strtitle = bd.getString("title");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);//设置颜色 白底黑字
        //进行点击外部不可销毁
        this.setFinishOnTouchOutside(false);
        bundle = savedInstanceState;
        webview = (CustomWebView) findViewById(R.id.webview);
        toolbar = (QMUITopBar) findViewById(R.id.qmuit_toobar);
        toolbar_iv_back = (ImageView) findViewById(R.id.toolbar_iv_back);
        toolbar_tv_title = (TextView) findViewById(R.id.toolbar_tv_title);
        // initView must fill url before web() passes it to loadUrl.
        initView();
        web(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void web(Bundle savedInstanceState) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Geolocation data is kept in the app-private "database" directory returned by getDir,
        // which creates it when absent.
        String databasePath = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //启用地理定位
        webview.getSettings().setGeolocationDatabasePath(databasePath);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setTextZoom(100);
        webview.getSettings().setBlockNetworkImage(false);
        // 设置网页内缓存支持html5
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        MyChromeClient myChromeClient = new MyChromeClient();
        webview.setWebChromeClient(myChromeClient);
        // cacheMode为LOAD_NO_CACHE时,则在任何情况下都从网络加载数据且不缓存;为LOAD_CACHE_ELSE_NETWORK 时，缓存可用则直接加载，否则从网络获取
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 不显示水平滚动条
        webview.setHorizontalScrollBarEnabled(false);
        // 不显示垂直滚动条
        webview.setVerticalScrollBarEnabled(false);
        // 设置WebView的User-Agent属性，该属性能够判断客户端请求的网页
        String ua = webview.getSettings().getUserAgentString();
        // Appends a fixed token to the default user agent instead of replacing it, so pages still
        // receive the normal browser string plus this suffix.
        ua += " Rong/" + "2.0";
        webview.getSettings().setUserAgentString(ua);
        // 在当前WebView中打开链接
        webview.setWebViewClient(new WebViewClient() {
            // Returning true after loadUrl keeps every followed link inside this WebView rather
            // than handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        // 载入网络页面
        Log.e("url", "url====" + url);
        webview.loadUrl(url);
        // 通过bundle恢复webview的状态

        if (savedInstanceState != null) {
            // With a saved instance state, the WebView's state is restored from it after the load
            // request has been issued.
            webview.restoreState(savedInstanceState);
        }
    }

    /**
     * Handles full-screen custom views and page titles for the WebView, reading and writing the
     * activity's myView, myCallback and toolbar fields.
     */
    public class MyChromeClient extends WebChromeClient {

        @Override
        //来显示自定义视图。
        public void onShowCustomView(View paramAnonymousView, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (myView != null) {
                // Only one custom view at a time: a second request is dismissed at once through
                // its own callback, and the current one stays in place.
                callback.onCustomViewHidden();
                return;
            }
            myView = paramAnonymousView;
            myCallback = callback;
            // Added over the whole content area, with MATCH_PARENT in both directions.
            addContentView(myView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onHideCustomView() {
            // With nothing shown there is nothing to remove; myCallback is only set together with
            // myView, so it is never used while unset.
            if (myView == null) {
                return;
            }
            ((ViewGroup) myView.getParent()).removeView(myView);
            // myView is cleared before the callback runs so that a later onShowCustomView is
            // accepted.
            myView = null;
            myCallback.onCustomViewHidden();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Either way the toolbar shows the title passed in the Intent, not the page's own
            // title; a non-empty page title only adds making the toolbar visible.
            if (!TextUtils.isEmpty(title)) {
                toolbar.setVisibility(View.VISIBLE);
                toolbar_tv_title.setText(Strtitle);
            } else {
                toolbar_tv_title.setText(Strtitle);
            }
            // Each received title re-attaches the back-button listener, which constructs a MyQuit
            // with this activity.
            toolbar_iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MyQuit(WebViewActivity.this);
                }
            });
        }


    }
}
