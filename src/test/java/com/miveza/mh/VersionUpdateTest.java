/*
 * Drives the update flow against the local API server: each test serves one entry under the
 * versions key '1', starts the app, and acts on the DialogUpdate it opens when versionCode is 2
 * (with 1 it opens none). Confirm starts a download through the OkGo stub. The tests wait for its
 * pending calls to empty, then check the install intent, the saved file, the toasts and that the
 * dialog closed.
 */
package com.miveza.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.androidjks.xb.d1706617875988203115.R;
import com.lzy.okgo.OkGo;
import com.miveza.mh.dialog.DialogUpdate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    @After
    public void tearDown() {
        TestServer.stop();
    }

    private Dialog offer(String link) throws Exception {
        // The link goes in raw: a relative one is answered with the server's own address, others
        // are passed on as they are, and an apostrophe in it would become a quote.
        TestServer.start("{'versions':{'1':{'versionCode':2,'versionNum':'1.0.1','info':'fixes','link':'" + link + "'}}}");
        Files.writeString(new File(TestServer.dir, "files/app.apk").toPath(), "apk bytes");
        TestServer.startMain();
        // This is null when start-up opened no dialog.
        return ShadowDialog.getLatestDialog();
    }

    private Intent nextStarted() {
        // This is null when nothing has started since the last take. startMain already took the
        // launcher's intent, so this one belongs to the update flow.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void newerVersionIsDownloadedToTheInstaller() throws Exception {
        Dialog dialog = offer("/files/app.apk");
        assertTrue(dialog instanceof DialogUpdate && dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> OkGo.getInstance().calls.isEmpty());
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The nine bytes written by offer must arrive unchanged in the app's external files
        // folder.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "app.apk");
        assertEquals("apk bytes", Files.readString(file.toPath()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noDialogWhenTheVersionIsNotNewer() throws Exception {
        TestServer.start("{'versions':{'1':{'versionCode':1,'versionNum':'1.0.0','link':'/files/app.apk'}}}");
        TestServer.startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void badLinksAreRefused() throws Exception {
        Dialog dialog = offer("");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("无效下载链接", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // A second offer first stops the earlier server and activity, through TestServer.start.
        dialog = offer("ftp://localhost/app.apk");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("下载链接非法", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedDownloadIsShown() throws Exception {
        Dialog dialog = offer("/files/missing.apk");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The missing file gets a 404, which the Request stub turns into an IOException for
        // onError.
        TestServer.await(() -> OkGo.getInstance().calls.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载失败"));
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        Dialog dialog = offer("/files/app.apk");
        dialog.findViewById(R.id.tv_confirm).performClick();
        dialog.findViewById(R.id.tv_cancel).performClick();
        // The wait still ends, since OkGo.deliver removes a call before checking it. A cancelled
        // call runs neither onSuccess nor onError, so no install and no toast follow.
        TestServer.await(() -> OkGo.getInstance().calls.isEmpty());
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        assertNull(ShadowToast.getLatestToast());
    }
}
