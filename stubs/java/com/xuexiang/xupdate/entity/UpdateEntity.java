/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: what the version check found. */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private String versionName;
    private String downloadUrl;
    private String updateContent;
    private long size;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public long getSize() {
        return size;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }
}
