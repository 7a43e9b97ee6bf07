/*
 * Deletes depth-first because a directory must be empty before File.delete succeeds; a null path
 * returns false.
 */
package com.torremex.emp.utils;

import android.content.Context;

import java.io.File;

/**
 * 删除文件或目录（含其中的文件）
 */
public class DeleteFileUtil {

    public static boolean delete(Context context, String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        // Only this last delete decides the result; failures on children are ignored but leave the
        // directory in place.
        return file.delete();
    }
}
