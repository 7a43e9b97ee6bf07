/*
 * Shows a non-cancelable dialog that lists the given permissions in readable form, one per line,
 * and offers to open the app's permission settings page; the cancel button only closes the dialog.
 */
package com.torremex.emp.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

/**
 * 权限工具类
 */
public class PermissionTool {

    /**
     * 权限被总是拒绝时，引导用户去系统设置中开启
     */
    public static void showSettingDialog(final Context context, List<String> permissions) {
        List<String> names = Permission.transformText(context, permissions);
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("请在设置中开启以下权限：\n" + TextUtils.join("\n", names))
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens AndPermission's settings screen for this app; nothing is reported
                        // back to the caller of showSettingDialog.
                        AndPermission.with(context).runtime().setting().start();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
