/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: there is no map host to start, so it only keeps the context. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context context;

    public static void initialize(Context c) {
        context = c;
    }
}
