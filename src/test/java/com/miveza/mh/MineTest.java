/*
 * Tests the mine screens under Robolectric: the login entry, the online service page and its file
 * chooser, poster saving and tab title styling. Permission prompts are answered by replaying the
 * last recorded request into onRequestPermissionsResult. Permissions granted up front let a flow
 * run with no prompt at all.
 */
package com.miveza.mh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.bean.UserInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;
import com.miveza.mh.ui.mine.activity.LoginActivity;
import com.miveza.mh.ui.mine.activity.MineCollectActivity;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.lib.base.http.UserParamsHolder;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Answers the permission request the activity made last.
     */
    private static void answerPermissions(Activity activity, int result) {
        // Requires that a request was made; with none the shadow returns null and this line
        // throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same result, so partial grants are never exercised.
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Idles so work posted by the result handlers runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginRowOpensLoginByAccount() {
        // Runs once with an account and once with an empty one: the login type is 3 for the first
        // and 2 for the second.
        for (String account : new String[]{"user1", ""}) {
            UserParamsHolder.userInfo = new UserInfoBean();
            UserParamsHolder.userInfo.account = account;
            EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
            activity.findViewById(R.id.tv_login).performClick();
            Intent login = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(account.isEmpty() ? 2 : 3, login.getIntExtra("type", 0));
        }
    }

    @Test
    public void servicePageLoadsWithAProgressBar() {
        OnlineServiceActivity activity = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        assertEquals(activity.getString(R.string.online_service_url), shadowOf(activity.binding.webView).getLastLoadedUrl());
        WebChromeClient client = shadowOf(activity.binding.webView).getWebChromeClient();
        // Partial progress moves the bar, and 100 hides it.
        client.onProgressChanged(activity.binding.webView, 40);
        assertEquals(40, activity.binding.progressBar.getProgress());
        client.onProgressChanged(activity.binding.webView, 100);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void fileChooserHandsBackAPickedImageOrNull() throws Exception {
        OnlineServiceActivity activity = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        WebChromeClient client = shadowOf(activity.binding.webView).getWebChromeClient();
        List<Uri[]> chosen = new ArrayList<>();
        client.onShowFileChooser(activity.binding.webView, chosen::add, null);
        // Nothing is handed back until the permission prompt is answered.
        assertTrue(chosen.isEmpty());
        // A denial hands null to the callback, so the page is not left waiting for a file.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(1, chosen.size());
        assertNull(chosen.get(0));
        client.onShowFileChooser(activity.binding.webView, chosen::add, null);
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        // A grant through the prompt also yields null here; no image has been written to pictures
        // yet.
        assertNull(chosen.get(1));

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 20 by 20 PNG gives the chooser one image to pick.
        File image = new File(pictures, "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted up front, so the third chooser call needs no prompt and answers at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(OnlineServiceActivity.PERMISSIONS);
        client.onShowFileChooser(activity.binding.webView, chosen::add, null);
        // A single image is handed back.
        assertEquals(1, chosen.get(2).length);
        File compressed = new File(chosen.get(2)[0].getPath());
        // The result is a compressed copy in the app cache folder, not the path of the picture
        // itself.
        assertEquals(activity.getCacheDir(), compressed.getParentFile());
        assertTrue(compressed.length() > 0);
    }

    @Test
    public void posterIsSavedWhenAllowedElseTheUserIsTold() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        activity.findViewById(R.id.tv_save).performClick();
        // Denied first: only the message below is shown and nothing is written.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("未授權權限，請在設置中允許權限", ShadowToast.getTextOfLatestToast());

        // Once granted, the next tap saves without prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.startsWith("share_"));
        // Exactly one share_ file exists, which shows the denied attempt wrote nothing.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    private static boolean bold(TabLayout.Tab tab) {
        Typeface typeface = ((TextView) tab.getCustomView()).getTypeface();
        // A null typeface counts as not bold.
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    @Test
    public void tabTitlesAreRestyledAsTheSelectionMoves() {
        TabLayout collect = Robolectric.buildActivity(MineCollectActivity.class).setup().get().findViewById(R.id.tabLayout);
        TabLayout vip = Robolectric.buildActivity(VipMemberActivity.class).setup().get().findViewById(R.id.tabLayout);
        for (TabLayout tabs : new TabLayout[]{collect, vip}) {
            // Both screens start with the first tab bold and the second plain, then swap once the
            // second is selected. This covers both the selected and the unselected listener paths.
            assertArrayEquals(new boolean[]{true, false}, new boolean[]{bold(tabs.getTabAt(0)), bold(tabs.getTabAt(1))});
            tabs.getTabAt(1).select();
            assertArrayEquals(new boolean[]{false, true}, new boolean[]{bold(tabs.getTabAt(0)), bold(tabs.getTabAt(1))});
        }
    }
}
