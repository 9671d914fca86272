/*
 * Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served by any registry): the
 * calls MainActivity makes. It shows the update dialog with the given title and text; "立即更新"
 * downloads the file from the given address into the app's download folder.
 */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData data) {
        return new DownloadBuilder(data);
    }
}
