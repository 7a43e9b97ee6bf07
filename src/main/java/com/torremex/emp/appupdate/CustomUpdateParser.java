/*
 * Turns the update-check response JSON into an XUpdate UpdateEntity. A code of 200 with data marks
 * an update and fills in the version, download address, notes, size and forced flag. A code of 200
 * without data, or any other code, marks no update. If parsing throws or yields null, the entity
 * is returned with only its default settings and nothing is thrown.
 */
package com.torremex.emp.appupdate;

import com.torremex.emp.model.AppVersionModel;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Utils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * 功能：自定义版本解析
 */

public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        UpdateEntity updateEntity = new UpdateEntity();
        try {
            AppVersionModel appVersionModel = FastJsonUtils.parseObject(json, AppVersionModel.class);
            if (appVersionModel != null&&appVersionModel.code==200) {
                if (appVersionModel.data != null) {
                    updateEntity.setHasUpdate(true)
                            .setVersionName(appVersionModel.data.version)
                            .setDownloadUrl(appVersionModel.data.address)
                            .setUpdateContent(appVersionModel.data.remarks)
                            .setSize(Utils.toLong(appVersionModel.data.appSize));
                    // Only the exact string "1" forces the update; any other value, including
                    // null, leaves it optional.
                    if ("1".equals(appVersionModel.data.forceFlag))
                        updateEntity.setForce(true);
                    else updateEntity.setForce(false);
                } else {
                    updateEntity.setHasUpdate(false);
                }
            }else if (appVersionModel != null){
                updateEntity.setHasUpdate(false);
            }
        } catch (Exception e) {
            // The error is printed and swallowed, so the caller still gets the entity as far as it
            // was filled.
            e.printStackTrace();
        }
        return updateEntity;
    }

}
