/*
 * Stand-in for zxing-lib's scanner (com.yzq.zxinglibrary, not served by any registry): a camera is
 * a device that can't be had here, so the scan screen returns no scan.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean fullScreenScan = true;

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
