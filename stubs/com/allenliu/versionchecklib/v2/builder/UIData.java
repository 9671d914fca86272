/*
 * Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served by any registry): the
 * calls MainActivity makes. It shows the update dialog with the given title and text; "立即更新"
 * downloads the file from the given address into the app's download folder.
 */
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    String title;
    String content;
    String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
