/*
 * Asks for storage and camera permissions through PermissionX and returns whether all three are
 * already granted at the moment the call returns. The callbacks report the outcome through toasts.
 */
package com.zensatia.purchaser.Util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Process;

import com.zensatia.purchaser.base.BActivity;
import com.permissionx.guolindev.PermissionX;

import java.util.concurrent.atomic.AtomicBoolean;

public class PermissionUtil {

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static boolean getPermission(BActivity activity) {
        AtomicBoolean isOk= new AtomicBoolean(false);
        PermissionX.init(activity)
                .permissions(PERMISSIONS_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> {
                    if (deniedList.contains(Manifest.permission.CAMERA)){
                        isOk.set(false);
                    }
                    activity.showToast("摄像机权限是程序必须依赖的权限");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        isOk.set(true);
                    } else {
                        isOk.set(false);
                        // The toast lists the names of the denied permissions.
                        activity.showToast("您拒绝了如下权限："+deniedList.toString());
                    }
                });
        // The request completes later, so report whether every permission is granted at this moment.
        for (String permission : PERMISSIONS_STORAGE) {
            // Checking with this process's pid and uid tests the app's own grants, and a single
            // missing permission returns false.
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
