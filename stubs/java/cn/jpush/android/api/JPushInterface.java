/* Stand-in for JPush (cn.jpush.android.api), which no registry serves: there is no push service here, so init registers nothing and no message arrives; it keeps the alias that the app sets. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * Unlike JPush, no alias result callback ever arrives.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
