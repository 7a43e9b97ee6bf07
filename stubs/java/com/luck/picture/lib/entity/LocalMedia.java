/* Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), which no registry serves: a picked file and its compressed copy. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    /**
     * Nothing sets cutPath here, so isCut() is always false; in the library, cropping fills it.
     */
    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cutPath != null;
    }
}
