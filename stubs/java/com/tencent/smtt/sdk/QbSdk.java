/* Stand-in for Tencent TBS (com.tencent.smtt), whose X5 web core is a host program: reports that the core is not there, so the system WebView is used. */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5);
    }

    /**
     * Both callbacks run at once with false here, while Tencent's SDK loads X5 in the background
     * and reports later.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
