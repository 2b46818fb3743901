/*
 * Runs MainActivity against TestServer replies to check how startup answers are applied: the renew
 * mark, the stored user and the failure path. Each test starts the server with a JSON body before
 * calling startMain, and tearDown stops it.
 */
package com.miveza.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.lib.base.http.UserParamsHolder;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void renewTabMarkedWhenTheServerListsRecentUpdates() throws Exception {
        // Two recent updates of different types show the mark; a single update hides it.
        TestServer.start("{'versions':{},'recentUp':[{'type':1,'title':'a'},{'type':2,'title':'b'}]}");
        assertEquals(View.VISIBLE, TestServer.startMain().binding.renewMark.getVisibility());
        TestServer.start("{'versions':{},'recentUp':[{'type':1,'title':'a'}]}");
        assertEquals(View.GONE, TestServer.startMain().binding.renewMark.getVisibility());
    }

    @Test
    public void userOfThePostedParamsIsKept() throws Exception {
        UserParamsHolder.getInstance();
        String deviceId = UserParamsHolder.params.optString("deviceId");
        // Two users are listed, and only the one whose deviceId matches the id UserParamsHolder
        // posts may become userInfo.
        TestServer.start("{'versions':{},'users':[{'deviceId':'other','account':'a'},{'deviceId':'" + deviceId + "','account':'b'}]}");
        // Cleared so the assertion proves that startup set the user.
        UserParamsHolder.userInfo = null;
        TestServer.startMain();
        assertEquals("b", UserParamsHolder.userInfo.getAccount());
    }

    @Test
    public void failedRepliesKeepNothingAndShowTheError() throws Exception {
        // No server is started, so the startup request fails.
        UserParamsHolder.userInfo = null;
        MainActivity activity = TestServer.startMain();
        assertEquals(View.GONE, activity.binding.renewMark.getVisibility());
        assertNull(UserParamsHolder.userInfo);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
