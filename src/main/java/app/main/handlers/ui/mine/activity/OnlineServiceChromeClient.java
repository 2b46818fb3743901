/*
 * Serves the web page shown in OnlineServiceActivity: it drives the activity's progress bar and
 * answers the page's file-chooser requests. A request stores the page's callback on the activity
 * and then asks for the activity's PERMISSIONS. GalleryPermissionConsumer opens the image picker
 * or cancels, and PictureResultListener answers the stored callback.
 */
package app.main.handlers.ui.mine.activity;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class OnlineServiceChromeClient extends WebChromeClient {
    public final OnlineServiceActivity activity;

    public OnlineServiceChromeClient(OnlineServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // At 100 the bar is hidden. Below 100 it only tracks progress; nothing here makes it
        // visible again.
        if (progress == 100) {
            activity.binding.progressBar.setVisibility(View.GONE);
        } else {
            activity.binding.progressBar.setProgress(progress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        // Stored before the permission request, because the answer arrives asynchronously through
        // the consumer and PictureResultListener, which read it from the activity.
        activity.filePathCallback = filePathCallback;
        // The subscription is kept in the activity's disposable field.
        activity.disposable = new RxPermissions(activity).request(OnlineServiceActivity.PERMISSIONS).subscribe(new GalleryPermissionConsumer(activity));
        // Returning true tells WebView the chooser is handled here, so the stored callback must
        // later receive a value or null.
        return true;
    }
}
