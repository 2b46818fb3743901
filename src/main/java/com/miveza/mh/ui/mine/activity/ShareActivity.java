/*
 * When save is tapped, renders the poster view into a bitmap, asks for write storage through
 * RxPermissions and gives the bitmap to SharePermissionConsumer. That consumer decides whether
 * saveBitmap runs. saveBitmap writes a PNG into the public pictures folder, registers it with the
 * media scanner and shows a success or failure toast.
 */
package com.miveza.mh.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.main.handlers.ui.mine.activity.SharePermissionConsumer;

/**
 * The share poster; save draws it into a picture in the pictures folder once storage is allowed.
 */
public class ShareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        View poster = findViewById(R.id.poster);
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // The bitmap is captured at tap time, so the poster must already be laid out; a zero
            // width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
            poster.draw(new Canvas(bitmap));
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new SharePermissionConsumer(this, bitmap));
        });
    }

    public void saveBitmap(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is ignored; if the folder cannot be made, opening the stream fails and the
        // failure toast shows.
        dir.mkdirs();
        // The millisecond timestamp gives each save a new file name instead of overwriting an
        // earlier poster.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Adds the file to the media store so gallery apps can find it without a rescan.
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            ToastUtils.getInstance().showSigh("保存成功");
        } catch (IOException e) {
            ToastUtils.getInstance().showSigh("保存失败");
        }
    }
}
