/*
 * Stand-in for PictureSelector's image loader; the stand-in shows no pictures, so it loads none.
 */
package com.luck.picture.lib.engine;

/**
 * Declares no methods, unlike the library's ImageEngine, which loads the picker's images.
 */
public interface ImageEngine {
}
