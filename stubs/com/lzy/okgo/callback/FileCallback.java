/*
 * Stand-in for OkGo's FileCallback: writes the body to destFileDir/destFileName and reports the
 * progress on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    /**
     * These are plain fields with no default, where OkGo's FileCallback takes them in its
     * constructor and can choose both itself.
     */
    public String destFileDir;
    public String destFileName;

    @Override
    public File convertResponse(okhttp3.Response response) throws Exception {
        File file = new File(destFileDir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                Progress progress = new Progress(total > 0 ? (float) done / total : 0);
                OkGo.getInstance().delivery.post(() -> downloadProgress(progress));
            }
        }
        return file;
    }

    public void downloadProgress(Progress progress) {
    }
}
