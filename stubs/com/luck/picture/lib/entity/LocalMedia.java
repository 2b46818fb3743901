/*
 * Stand-in for PictureSelector's picked file.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    public String compressPath;

    public String getCompressPath() {
        return compressPath;
    }
}
