package com.zensatia.purchaser.Util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.library.util.LogUtil;
import com.zensatia.purchaser.MainActivity;
import com.example.library.view.WebViewActivity;

public class IntentUtil {

    /**
     * Does nothing unless the user is logged in. Links without an "action" query parameter open in the web view.
     * Otherwise the action query parameter becomes the intent action with the whole link as data.
     */
    public static void next(Context context, String link) {
        if (CommonUtil.isLogin(MainActivity.main)) {
            if (!link.contains("action")) {
                WebViewActivity.getInstance(context, link, "");
            } else {
                try {
                    Uri uri = Uri.parse(link);
                    String action = uri.getQueryParameter("action");
                    if (action == null) {
                        WebViewActivity.getInstance(context, link, "");
                        return;
                    }
                    Intent intent = new Intent(action);
                    // NEW_TASK lets a non-Activity context start the Activity. A missing handler
                    // is caught and only logged.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(e.toString());
                }
            }
        }
    }

}
