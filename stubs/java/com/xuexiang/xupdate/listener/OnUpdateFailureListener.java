/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: told when a check finds no update or fails. */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
