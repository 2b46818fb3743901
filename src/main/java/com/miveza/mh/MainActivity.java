/*
 * Runs the app's main screen: it hosts four tab fragments in one container and switches between
 * them by hiding and showing rather than replacing. initView registers for EventBus events,
 * creates the first tab's fragment and wires version-check LiveData observers. It then fires the
 * version-check and recent-update requests and starts a repeating low-memory check on a background
 * thread. initData needs featureFragment from initView; otherwise slot 0 would hold null. Bus
 * events and onNewIntent all route through switchTab. onResume refetches user info, and the update
 * dialog's confirm button downloads the new package.
 */
package com.miveza.mh;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.bean.VersionBean;
import com.androidx.lv.base.model.VersionUpdateModel;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ContextHolder;
import com.androidx.lv.base.utils.DownloadFileUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.databinding.ActivityMainBinding;
import com.miveza.mh.dialog.DialogUpdate;
import com.miveza.mh.ui.community.fragment.RenewFragment;
import com.miveza.mh.ui.community.fragment.SquareFragment;
import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.home.HomeFragment;
import com.miveza.mh.ui.mine.MineFragment;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import app.core.lib.base.http.ApiConfig;
import app.core.lib.base.http.UserParamsHolder;
import app.core.lib.base.http.callback.ApiCallback;
import app.core.lib.base.version.VersionCheckCallback;
import app.core.lib.base.version.VersionDownloadCallback;
import app.grass.main.RecentUpCallback;
import app.grass.main.MemoryMonitorHandler;
import app.grass.main.VersionInfoObserver;
import app.grass.main.VersionDataObserver;
import app.grass.main.VersionErrorObserver;
import app.grass.main.UserInfoCallback;
import app.grass.main.event.SendEvent;
import app.grass.main.event.HomeVideoEvent;
import app.grass.main.event.SwitchTabEvent;
import app.grass.main.event.RefreshHomeEvent;
import app.grass.main.event.HomeTabEvent;
import app.grass.main.event.SendDoneEvent;
import app.grass.main.event.SwitchEvent;
import app.grass.main.event.TaskDoneEvent;
import app.grass.main.event.TaskEvent;
import app.player.video.PlayerManager;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ActivityMainBinding>
        implements DialogUpdate.VersionUpdateInterface {
    public VersionUpdateModel versionUpdateModel; // 版本检测
    public DialogUpdate updateDialog; // 版本升级对话框
    /**
     * onConfirmClick reads this value and accepts it only if it starts with "http". Its last path
     * segment becomes the saved file name.
     */
    public String downloadUrl; // 获取的下载地址
    public VersionBean versionBean; // 版本信息
    /**
     * Key into fragments, from 0 to 3. It must name the fragment that is currently visible,
     * because switchTab hides whatever this points at.
     */
    public int currentTab = 0; // 当前选中tab;

    public FragmentManager fragmentManager;
    /**
     * Keys 0 to 3 hold the feature, renew, square and mine tabs in that order.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public FeatureFragment featureFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void redirectToSplash() {
        // Finishes in both cases. The splash activity is started only when the current page is not
        // already the splash.
        if (!isSplashPage()) startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    public void initData() {
        fragmentManager = getSupportFragmentManager();
        fragments.append(0, featureFragment);
        fragments.append(1, new RenewFragment());
        fragments.append(2, new SquareFragment());
        Bundle bundle = new Bundle();
        Fragment mineFragment = new MineFragment();
        mineFragment.setArguments(bundle);
        fragments.append(3, mineFragment);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Only tab 0 is added now. The other tabs are added the first time switchTab selects them.
        beginTransaction.add(R.id.main_frame_layout, featureFragment);
        beginTransaction.commit();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        new HomeFragment().setArguments(new Bundle());
        featureFragment = new FeatureFragment();

        binding.setMain(this);

        binding.setPosition(currentTab);

        versionUpdateModel = new ViewModelProvider(this).get(VersionUpdateModel.class);
        // The ViewModel can outlive this activity. Keeping any LiveData that already exists lets a
        // recreated activity observe the same streams, and each observer is tied to this
        // activity's lifecycle.
        if (versionUpdateModel.versionInfo == null)
            versionUpdateModel.versionInfo = new MutableLiveData<>();
        versionUpdateModel.versionInfo.observe(this, new VersionInfoObserver(this));
        if (versionUpdateModel.versionData == null)
            versionUpdateModel.versionData = new MutableLiveData<>();
        versionUpdateModel.versionData.observe(this, new VersionDataObserver(this));
        if (versionUpdateModel.versionError == null)
            versionUpdateModel.versionError = new MutableLiveData<>();
        versionUpdateModel.versionError.observe(this, new VersionErrorObserver(this));

        // 检查最新版本
        int type = UiUtils.getMetaType().equals("lv") ? 1 : 2;
        ApiConfig apiConfig = ApiConfig.Holder.instance;
        String versionUrl = apiConfig.getBaseUrl() + "/api/sys/version/update?type=" + type;
        ApiCallback versionCallback = new VersionCheckCallback(versionUpdateModel, "checkLatestVersion");
        // NO_CACHE forces a server query on every launch. The URL doubles as the cache key.
        new GetRequest<>(versionUrl).tag(versionCallback.getTag()).cacheKey(versionUrl)
                .cacheMode(CacheMode.NO_CACHE).execute(versionCallback);

        monitorThread = new HandlerThread("llsthread_monitor_low_memory");
        monitorThread.start();
        threadHandler = new Handler(monitorThread.getLooper());
        // The first check runs 6 × 250 = 1500 ms after posting, on the monitor thread rather than
        // the UI thread.
        threadHandler.postDelayed(memoryMonitorTask, 6 * 250);
        // Handles messages on the main thread. memoryMonitorTask reads this handler on its first
        // run, 1.5 s after posting.
        memoryMonitorHandler = new MemoryMonitorHandler(Looper.getMainLooper());

        HttpParams httpParams = new HttpParams();
        httpParams.put("type", 2);
        String url = apiConfig.getBaseUrl() + "/api/video/box/recentUp";
        ApiCallback recentUpCallback = new RecentUpCallback(this, "recentUp");
        new GetRequest<>(url).tag(recentUpCallback.getTag()).cacheKey(url)
                .params(httpParams).cacheMode(CacheMode.NO_CACHE).execute(recentUpCallback);
    }

    public void switchTab(int position) {
        binding.setPosition(position);
        // Tapping tab 0 while it is already showing posts refresh events instead of switching. The
        // check below then returns.
        if (position == 0 && currentTab == position) {
            EventBus.getDefault().post(new RefreshHomeEvent());
            EventBus.getDefault().post(new HomeTabEvent());
            EventBus.getDefault().post(new SwitchTabEvent(true));
        }

        if (currentTab == position) return;
        Fragment targetFragment = fragments.get(position);
        Fragment srcFragment = fragments.get(currentTab);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // The first visit adds the fragment. Later visits only show it, which keeps each
        // fragment's state between switches.
        if (!targetFragment.isAdded()) {
            beginTransaction.add(R.id.main_frame_layout, targetFragment);
            beginTransaction.hide(srcFragment);
        } else {
            beginTransaction.show(targetFragment);
            beginTransaction.hide(srcFragment);
        }
        beginTransaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
        // Capping the hidden tab at STARTED gives it onPause while it stays started. Only the
        // visible tab is resumed.
        beginTransaction.setMaxLifecycle(srcFragment, Lifecycle.State.STARTED);
        beginTransaction.commit();
        currentTab = position;
    }

    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        if (PlayerManager.isFullScreen(this)) {
            PlayerManager.exitFullScreen(this);
        } else {
            // lastBackPressTime starts at 0, so the first press always shows the toast. For
            // example, a press at t=5000 shows the toast, a second press at 5800 (800 ms later)
            // exits, and a second press at 6200 (1200 ms later) shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 1000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.getInstance().showSigh("再按一次退出");
            } else {
                // Ends the process at once.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onConfirmClick() {
        // A null or empty URL closes the dialog and shows a toast, with no download started.
        if (TextUtils.isEmpty(downloadUrl)) {
            updateDialog.dismiss();
            ToastUtils.getInstance().showWeak("无效下载链接");
            return;
        }
        if (downloadUrl.startsWith("http")) {
            // The last segment after "/" becomes the file name: a path ending in /files/app.apk
            // gives app.apk. split drops trailing empty strings, so a URL ending in "/dir/" gives
            // "dir".
            String[] urlParts = downloadUrl.split("/");
            File externalFilesDir = ContextHolder.context.getExternalFilesDir(null);
            // Throws NullPointerException when no external files directory is available, before
            // any download starts.
            Objects.requireNonNull(externalFilesDir);
            DownloadFileUtils.startDownloadFile(downloadUrl, "versionUpdate", externalFilesDir.getAbsolutePath(),
                    urlParts[urlParts.length - 1], new VersionDownloadCallback(versionUpdateModel, "versionUpdate"));
        } else {
            updateDialog.dismiss();
            ToastUtils.getInstance().showWeak("下载链接非法");
        }
    }

    @Override
    public void dismissDialog() {
        // Closing the update dialog cancels an in-progress download through the ViewModel.
        versionUpdateModel.cancelDownload();
    }

    /**
     * Static, so these are shared by every instance of the activity.
     */
    public static HandlerThread monitorThread; // 低内存线程
    public static Handler threadHandler; // 低内存Handler
    public static Handler memoryMonitorHandler; // 主线程低内存Handler

    // 每1.5s对当前可用内存做检测
    public static Runnable memoryMonitorTask = new Runnable() {
        @Override
        public void run() {
            Runtime runtime = Runtime.getRuntime();
            long totalMemory = runtime.totalMemory();
            long maxMemory = runtime.maxMemory();
            long usedMemory = totalMemory - runtime.freeMemory();
            // Fires when used heap exceeds 85% of the maximum heap. For example, with a 256 MB
            // maximum the threshold is 217.6 MB, so 220 MB used sends message 123 to the
            // main-thread handler.
            if (Double.compare(usedMemory, maxMemory * 0.85) == 1) {
                memoryMonitorHandler.sendEmptyMessage(123);
            }
            // Reschedules itself every 1.5 s whether or not the threshold was crossed. It stops
            // only when the monitor looper quits.
            threadHandler.postDelayed(this, 6 * 250);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only an instance that ran initView (a restored one goes to the splash first) started
        // the monitor; quitting its looper also drops the repeating task.
        if (versionUpdateModel != null) monitorThread.quit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeVideoEvent(HomeVideoEvent event) {
        // Ignores events that arrive before the binding exists, because switchTab writes to it.
        if (binding == null) return;
        switchTab(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchEvent(SwitchEvent event) {
        if (binding == null) return;
        switchTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendEvent(SendEvent event) {
        if (binding == null) return;
        switchTab(1);
        // The Handler binds to the main looper, because MAIN-mode subscribers run there. The 500
        // ms delay lets the tab-1 fragment commit before SendDoneEvent reaches its subscribers.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new SendDoneEvent()),500);
    }

    /**
     * 去首页完成任务
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskEvent event) {
        if (binding == null) return;
        switchTab(0);
        // Even with a 0 ms delay, this queues behind the fragment commit that switchTab just
        // scheduled. TaskDoneEvent is therefore delivered after tab 0 is in place.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new TaskDoneEvent()),0);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-delivering the activity always returns to tab 0. If tab 0 is already showing, the
        // refresh events fire instead.
        switchTab(0);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback through PlayerManager whenever the activity leaves the foreground.
        PlayerManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes user info on every resume. The cache key combines the URL with the string form
        // of the current params.
        String url = ApiConfig.Holder.instance.getUserInfoUrl();
        UserParamsHolder.getInstance();
        JSONObject params = UserParamsHolder.params;
        ApiCallback userInfoCallback = new UserInfoCallback(this, "userInfo");
        new PostRequest<>(url).tag(userInfoCallback.getTag()).cacheKey(url + "_" + params).upJson(params)
                .cacheMode(CacheMode.NO_CACHE).execute(userInfoCallback);
    }

}
