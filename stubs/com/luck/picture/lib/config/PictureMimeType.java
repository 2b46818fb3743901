/*
 * Stand-in for PictureSelector's mime types: this stand-in picks images only.
 */
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
