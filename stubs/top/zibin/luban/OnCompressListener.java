/*
 * Stand-in for Luban's compress listener (top.zibin.luban; the served build has another listener
 * signature): the callbacks the profile screens implement.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
