/*
 * Singleton that init installs as the default uncaught handler; on a crash it logs the error,
 * writes one timestamped stack trace file, then hands off to the previous handler.
 */
package com.torremex.emp.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;

/**
 * 全局未捕获异常处理：把异常写入 files/crash 目录，再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // Skipped when this handler is already installed, so a second init cannot store this
        // handler as its own default and call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), ex);
        // Any failure while writing is swallowed so that the previous handler still runs.
        try {
            File dir = new File(context.getFilesDir(), "crash");
            dir.mkdirs();
            PrintWriter writer = new PrintWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log"));
            ex.printStackTrace(writer);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
