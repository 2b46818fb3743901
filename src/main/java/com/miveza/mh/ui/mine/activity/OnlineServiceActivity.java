/*
 * Hosts a JavaScript-enabled WebView that loads the address held in the online_service_url string.
 * getLayoutId, initView and initData are the BaseActivity hooks that supply the layout, set up the
 * view and load the page. OnlineServiceChromeClient receives this activity, so the public
 * filePathCallback, disposable and PERMISSIONS fields are shared with it for the file chooser and
 * its permission request.
 */
package com.miveza.mh.ui.mine.activity;

import android.Manifest;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityOnlineserviceBinding;

import app.main.handlers.ui.mine.activity.OnlineServiceChromeClient;
import io.reactivex.disposables.Disposable;

/**
 * The online service page (setting online_service_url); its file chooser picks one image.
 */
public class OnlineServiceActivity extends BaseActivity<ActivityOnlineserviceBinding> {
    /**
     * The storage permissions that MineTest grants before the chooser can hand back an image.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public ValueCallback<Uri[]> filePathCallback;
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlineservice;
    }

    @Override
    public void initView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new OnlineServiceChromeClient(this));
    }

    @Override
    public void initData() {
        binding.webView.loadUrl(getString(R.string.online_service_url));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending subscription so it cannot deliver into a destroyed activity; the
        // field stays null when none was started.
        if (disposable != null) disposable.dispose();
    }
}
