/*
 * File helpers: getSaveFile returns one fixed path under the app's files directory, so each new
 * photo overwrites the last, and readStream drains any stream into memory for readFileByBytes and
 * HttpUtil.
 */
package com.torremex.emp.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 身份证拍照保存的文件，每次相同
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static String getCameraPath(Context context) {
        return Utils.getCameraPath(context);
    }

    public static byte[] readFileByBytes(String filePath) throws IOException {
        return readStream(new FileInputStream(filePath));
    }

    static byte[] readStream(InputStream in) throws IOException {
        // The stream is closed in finally, so it is released after success and after a read error
        // alike; callers hand ownership of it over to this method.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
