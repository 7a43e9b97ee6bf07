/* Stand-in for JPush (cn.jpush.android.api), which no registry serves: there is no push service here, so init registers nothing and no message arrives. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
