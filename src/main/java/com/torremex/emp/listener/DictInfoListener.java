/*
 * Callback that delivers a list of DictInfo entries along with the code they belong to.
 */
package com.torremex.emp.listener;

import com.torremex.emp.model.DictInfo;

import java.util.List;

public interface DictInfoListener {
    void onGetDictInfoList(String code, List<DictInfo> list);
}
