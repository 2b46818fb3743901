package com.luck.picture.lib.engine;

/**
 * Stand-in for PictureSelector's image loader; the stand-in shows no pictures, so it loads none.
 */
public interface ImageEngine {
}
