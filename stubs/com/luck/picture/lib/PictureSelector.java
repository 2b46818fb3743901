/*
 * Stand-in for PictureSelector 2 (not served by any registry): with no picker screen, it takes
 * the first images of the device's pictures folder, up to maxSelectNum, compressed to JPEG in the
 * cache folder when asked; with none there it reports a cancel.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelector {
    private final Activity activity;
    private int maxSelectNum = 1;
    private boolean compress;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Ignores the mime type, where the library's openGallery returns a PictureSelectionModel that
     * filters by it; here only jpg, jpeg, png and webp names are ever taken.
     */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /**
     * Opens no picker, unlike the library: it takes the first files in name order.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(file -> file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)"));
        List<LocalMedia> result = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (int i = 0; i < files.length && result.size() < maxSelectNum; i++) {
                LocalMedia media = new LocalMedia();
                media.compressPath = compress ? compress(files[i]) : files[i].getPath();
                if (media.compressPath != null) result.add(media);
            }
        }
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }

    private String compress(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) return null;
        File out = new File(activity.getCacheDir(), "compress_" + file.getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
