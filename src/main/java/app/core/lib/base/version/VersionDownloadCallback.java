/*
 * Feeds an OkGo file download into the shared model. versionData gets whole percentages while
 * bytes arrive, then the finished File; failures go to versionError with a prefix.
 */
package app.core.lib.base.version;

import com.androidx.lv.base.model.VersionUpdateModel;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Hands the download's progress, then the file, to the model, or its error.
 */
public class VersionDownloadCallback extends FileCallback {
    public final VersionUpdateModel model;

    public VersionDownloadCallback(VersionUpdateModel model, String tag) {
        this.model = model;
        // Storing the tag on the model lets its cancelDownload() stop this request later.
        model.downloadTag = tag;
    }

    @Override
    public void downloadProgress(Progress progress) {
        // fraction runs from 0 to 1. For example, 0.374 × 100 = 37.4, which the cast cuts to 37.
        model.versionData.setValue((int) (progress.fraction * 100));
    }

    @Override
    public void onSuccess(File file) {
        model.versionData.setValue(file);
    }

    @Override
    public void onError(Throwable error) {
        model.versionError.setValue("下载失败：" + error.getMessage());
    }
}
