/*
 * Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served by any registry): the
 * calls MainActivity makes. It shows the update dialog with the given title and text; "立即更新"
 * downloads the file from the given address into the app's download folder.
 */
package com.allenliu.versionchecklib.v2.callback;

/** Called when the person leaves a forced update without updating. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
