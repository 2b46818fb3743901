package com.miveza.mh.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.androidjks.xb.d1706617875988203115.R;

/**
 * Binding of activity_onlineservice: the service page and its loading bar.
 */
public class ActivityOnlineserviceBinding {
    public final ProgressBar progressBar;
    public final WebView webView;

    public ActivityOnlineserviceBinding(View root) {
        progressBar = root.findViewById(R.id.progressBar);
        webView = root.findViewById(R.id.webView);
    }
}
