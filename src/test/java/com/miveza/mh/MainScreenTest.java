package com.miveza.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() throws Exception {
        TestServer.start("{'versions':{'1':{'versionCode':1,'link':''}}}");
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void startsOnFeatureTab() throws Exception {
        MainActivity activity = TestServer.startMain();
        assertEquals(0, activity.currentTab);
        assertTrue(activity.binding.tabs[0].isSelected());
        assertFalse(activity.binding.tabs[1].isSelected());
        assertTrue(activity.featureFragment.isAdded());
    }
}
