/*
 * Rationale hook for AndPermission: it lists the requested permissions in readable form and lets
 * the user resume or abandon the paused request through the given executor.
 */
package com.torremex.emp.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * 权限申请说明：用户拒绝过一次后，再次申请前说明需要的权限
 */
public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        List<String> names = Permission.transformText(context, permissions);
        // Not cancelable, so the dialog only closes through one of its buttons and the executor
        // receives either execute or cancel.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("需要以下权限才能继续：\n" + TextUtils.join("\n", names))
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
