/*
 * Runs search screens against TestServer replies and waits until OkGo has no calls left before
 * asserting. The first test checks that SearchOtherActivity lists only titles containing the
 * keyword and that an empty reply keeps the list. The second taps a picture result in
 * SearchPicFragment and checks the gallery intent built from the portrait reply.
 */
package com.miveza.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import com.miveza.mh.ui.home.search.SearchPicFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.lib.base.http.ApiConfig;
import app.core.lib.base.http.callback.ApiCallback;
import app.main.handlers.ui.home.search.HomeOtherCallback;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void otherResultsOfTheKeywordAreListedAndAnEmptyAnswerKeepsThem() throws Exception {
        TestServer.start("{'videos':[{'title':'夏日旅行'},{'title':'冬天'},{'title':'旅行日记'}]}");
        Intent intent = new Intent().putExtra("keyword", "旅行");
        SearchOtherActivity activity = Robolectric.buildActivity(SearchOtherActivity.class, intent).setup().get();
        // Two of the three titles contain the keyword, and the later matching one comes second.
        TestServer.await(() -> activity.adapter.getItemCount() == 2);
        assertEquals("旅行日记", activity.adapter.getItem(1).title);
        // A second callback with tag empty; keyword none matches no title, so the reply carries no
        // items.
        ApiCallback empty = new HomeOtherCallback(activity, "empty");
        new GetRequest<>(ApiConfig.Holder.instance.getBaseUrl() + "/api/search/other?keyword=none").execute(empty);
        // An empty call list means the callback has already run.
        TestServer.await(() -> OkGo.getInstance().calls.isEmpty());
        // The empty answer leaves the two earlier rows in place.
        assertEquals(2, activity.adapter.getItemCount());
    }

    @Test
    public void tappedPictureResultOpensItsGallery() throws Exception {
        // Only the second portrait's title contains the keyword, so one row is expected; its image
        // list holds two relative paths.
        TestServer.start("{'portrays':[{'portrayPicId':'p2','title':'山','imgList':[]},"
                + "{'portrayPicId':'p1','title':'海边','picType':1,'price':10,'favorite':true,'imgList':['/files/1.png','/files/2.png']}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchPicFragment fragment = new SearchPicFragment();
        Bundle arguments = new Bundle();
        arguments.putString("keyword", "海");
        fragment.setArguments(arguments);
        // commitNow attaches the fragment at once, so its search request starts before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestServer.await(() -> fragment.adapter.getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the row starts a request for the portrait, with a loading dialog shown while it
        // runs.
        fragment.binding.recyclerView.getChildAt(0).performClick();
        assertTrue(fragment.loadingDialog.isShowing());
        TestServer.await(() -> OkGo.getInstance().calls.isEmpty());
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
        String base = ApiConfig.Holder.instance.getBaseUrl();
        // Relative image paths are prefixed with the base URL.
        assertEquals(new ArrayList<>(Arrays.asList(base + "/files/1.png", base + "/files/2.png")), gallery.getSerializableExtra("urls"));
        assertEquals("p1", gallery.getStringExtra("portrayPicId"));
        assertTrue(gallery.getBooleanExtra("favorite", false));
        // The default passed here is true, so a false result proves the extra was set to false.
        assertFalse(gallery.getBooleanExtra("bought", true));
        assertEquals(2, gallery.getIntExtra("imgNum", 0));
        assertEquals(1, gallery.getIntExtra("picType", 0));
        assertEquals(10, gallery.getIntExtra("price", 0));
        // The loading dialog is closed once the reply has been handled.
        assertFalse(fragment.loadingDialog.isShowing());
    }
}
