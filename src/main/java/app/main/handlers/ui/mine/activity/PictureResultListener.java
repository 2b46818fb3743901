/*
 * Delivers the image picker's outcome to the web page's pending file-chooser callback kept on
 * OnlineServiceActivity.
 */
package app.main.handlers.ui.mine.activity;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

public class PictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public final OnlineServiceActivity activity;

    public PictureResultListener(OnlineServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        ValueCallback<Uri[]> valueCallback = activity.filePathCallback;
        // A null callback means no pending request, so nothing is sent.
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        // Each picked item sends its own one-element array of its compressed file's Uri. An empty
        // list sends nothing, and maxSelectNum(1) in GalleryPermissionConsumer keeps the list to
        // one item.
        for (LocalMedia media : list) {
            if (activity.filePathCallback != null) {
                Uri uri = Uri.fromFile(new File(media.getCompressPath()));
                activity.filePathCallback.onReceiveValue(new Uri[]{uri});
            }
        }
    }
}
