/* Stand-in for Luban (top.zibin:Luban), which no registry serves: the listener of a compression. */
package top.zibin.luban;

import java.io.File;

/**
 * Told of a compression's start, then of its file or error.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
