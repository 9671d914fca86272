/*
 * Opens the dialer with a number filled in, and checks whether a SIM card is ready.
 */
package com.zensatia.purchaser.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

public class PhoneUtil {

    /** 打开拨号界面 */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the number; the user still has to place the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service, or any SIM state other than ready, counts as no SIM.
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
