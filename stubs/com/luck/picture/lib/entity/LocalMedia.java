package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's picked file.
 */
public class LocalMedia {
    public String path;
    public String compressPath;

    public String getCompressPath() {
        return compressPath;
    }
}
