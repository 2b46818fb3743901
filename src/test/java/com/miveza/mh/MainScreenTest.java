/*
 * Checks MainActivity's tab switching, EventBus reactions, back handling, player pause, memory
 * monitor and restore path. setUp starts TestServer with a version list, launches the activity
 * through it and registers this test as a catch-all EventBus subscriber. tearDown unregisters
 * before stopping, so events posted while the activity shuts down are not recorded.
 */
package com.miveza.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.grass.main.event.HomeTabEvent;
import app.grass.main.event.HomeVideoEvent;
import app.grass.main.event.RefreshHomeEvent;
import app.grass.main.event.SendDoneEvent;
import app.grass.main.event.SendEvent;
import app.grass.main.event.SwitchEvent;
import app.grass.main.event.SwitchTabEvent;
import app.grass.main.event.TaskDoneEvent;
import app.grass.main.event.TaskEvent;
import app.player.video.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Holds every event posted on the default bus while this test is registered, in posting order.
     */
    private final List<Object> events = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start("{'versions':{'1':{'versionCode':1,'link':''}}}");
        activity = TestServer.startMain();
        // Registered after startup, so events posted while the activity was being created are not
        // counted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        TestServer.stop();
    }

    /**
     * Subscribing to Object receives every event type, because EventBus also delivers an event to
     * subscribers of its superclasses.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /**
     * Idles first so pending fragment transactions commit. It then checks currentTab, that only
     * the given fragment is added and not hidden, and that only its tab view is selected. It
     * assumes exactly four tabs.
     */
    private void assertShows(int tab) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab, activity.currentTab);
        for (int i = 0; i < 4; i++) {
            Fragment fragment = activity.fragments.get(i);
            assertEquals(i == tab, fragment.isAdded() && !fragment.isHidden());
            assertEquals(i == tab, activity.binding.tabs[i].isSelected());
        }
    }

    @Test
    public void startsOnFeatureTabAndTabsShowTheirFragments() {
        assertShows(0);
        // Ends on 0, so the walk also covers returning to the first tab.
        for (int tab : new int[]{1, 2, 3, 0}) {
            activity.binding.tabs[tab].performClick();
            assertShows(tab);
        }
    }

    @Test
    public void firstTabTappedAgainPostsRefresh() {
        activity.binding.tabs[0].performClick();
        // Tapping the first tab while it is already shown posts exactly these three events in this
        // order, and the last one has isSwitch true.
        assertEquals(3, events.size());
        assertTrue(events.get(0) instanceof RefreshHomeEvent);
        assertTrue(events.get(1) instanceof HomeTabEvent);
        assertTrue(((SwitchTabEvent) events.get(2)).isSwitch);
    }

    @Test
    public void eventsSwitchTabs() {
        // Posting is synchronous on the test thread. Each event moves to the tab checked next:
        // video to 2, switch to 0, send to 1 and task to 0.
        EventBus.getDefault().post(new HomeVideoEvent());
        assertShows(2);
        EventBus.getDefault().post(new SwitchEvent());
        assertShows(0);
        EventBus.getDefault().post(new SendEvent());
        assertShows(1);
        // SendDoneEvent is delayed, so it must not appear before the looper has advanced 500 ms.
        assertFalse(events.stream().anyMatch(e -> e instanceof SendDoneEvent));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(events.stream().anyMatch(e -> e instanceof SendDoneEvent));
        EventBus.getDefault().post(new TaskEvent());
        assertShows(0);
        assertTrue(events.stream().anyMatch(e -> e instanceof TaskDoneEvent));
    }

    @Test
    public void newIntentGoesToFirstTab() {
        activity.switchTab(3);
        // TestServer.main is the activity's controller; newIntent delivers onNewIntent, which must
        // bring tab 3 back to tab 0.
        TestServer.main.newIntent(new Intent());
        assertShows(0);
    }

    @Test
    public void backTwiceWithinASecondLeaves() {
        activity.onBackPressed();
        // The first back press only shows the exit hint.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Turns System.exit into an exception carrying the status, so the test sees the exit
        // without the JVM stopping. All other permission checks are allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            fail("did not leave");
        } catch (SecurityException e) {
            // A second back press within a second exits with status 1 and also kills the app's own
            // process, which Robolectric records.
            assertEquals("exit 1", e.getMessage());
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            // Restored in finally so the exit trap never outlives this test, even when it fails.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void backLeavesFullScreenFirst() {
        // In a fullscreen window, the first back press leaves fullscreen instead of showing the
        // exit toast.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.onBackPressed();
        assertFalse(PlayerManager.isFullScreen(activity));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pausePausesThePlayer() throws Exception {
        // Registers a 10000 ms media file with no preparation delay, so prepare and start succeed
        // in the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("video.mp4"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("video.mp4");
        player.prepare();
        player.start();
        // The activity pauses whatever player PlayerManager holds.
        PlayerManager.player = player;
        TestServer.main.pause();
        assertFalse(player.isPlaying());
    }

    @Test
    public void lowMemoryMessageFreesMemory() {
        boolean[] lowMemory = {false};
        RuntimeEnvironment.getApplication().registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onLowMemory() {
                lowMemory[0] = true;
            }
        });
        // Message 123 on the monitor handler must end in onLowMemory calls on the application's
        // registered callbacks.
        MainActivity.memoryMonitorHandler.sendEmptyMessage(123);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lowMemory[0]);
    }

    @Test
    public void restoredActivityGoesThroughSplash() {
        // Creating with a non-null saved state acts as a restore, which must start SplashActivity
        // and finish at once.
        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).create(new Bundle());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(restored.get().isFinishing());
        restored.destroy();
        // Destroying this extra instance must leave the static threadHandler usable; post returns
        // false once a handler's looper has quit.
        assertTrue(MainActivity.threadHandler.post(() -> { }));
    }

    @Test
    public void destroyStopsTheMemoryMonitor() throws Exception {
        // Saved before stopping so the monitor thread of this activity can still be checked
        // afterwards.
        HandlerThread monitor = MainActivity.monitorThread;
        TestServer.stop();
        // Waits up to 2 seconds for the monitor thread to end after the activity is destroyed.
        monitor.join(2000);
        assertFalse(monitor.isAlive());
    }
}
