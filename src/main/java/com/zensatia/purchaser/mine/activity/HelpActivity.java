/*
 * The WebView is set up in initView before initData loads the page, so JavaScript and in-view
 * navigation apply from the first request.
 */
package com.zensatia.purchaser.mine.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.util.BaseConstants;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;

/**
 * 帮助中心：在网页中打开公共配置里的常见问题地址
 */
public class HelpActivity extends BActivity {

    @BindView(R.id.webview_help)
    WebView webview;

    @Override
    protected int getLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        setTitle("帮助中心", false, false);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load inside this WebView instead of in an
        // outside browser.
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // The address is read when the page loads, so a value saved later shows only the next time
        // this screen opens.
        webview.loadUrl(PreferenceUtil.getInstance().getData(BaseConstants.PROBLEM, "").toString());
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Closes the screen when the help_back view is tapped.
     */
    @OnClick(R.id.help_back)
    public void OnClick() {
        finish();
    }
}
