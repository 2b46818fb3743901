/*
 * Starts an OkGo GET request that saves the response into a chosen file. The destination is set on
 * the callback before execute, because the callback writes the file.
 */
package com.androidx.lv.base.utils;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class DownloadFileUtils {
    /**
     * Downloads url into dir/fileName under tag, reporting to callback.
     */
    public static void startDownloadFile(String url, String tag, String dir, String fileName, FileCallback callback) {
        callback.destFileDir = dir;
        callback.destFileName = fileName;
        new GetRequest<File>(url).tag(tag).execute(callback);
    }
}
