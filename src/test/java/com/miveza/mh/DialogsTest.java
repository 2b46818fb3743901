/*
 * Exercises dialogs, bottom sheets and the release popup inside a bare AppCompatActivity. What
 * each one reports goes into the shared reported list, and the test checks that the view is
 * dismissed. Idling the main looper lets queued work, such as list layout and sheet display,
 * finish before views are looked up or clicked.
 */
package com.miveza.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.bean.VideoBean;
import com.miveza.mh.dialog.BottleDialog;
import com.miveza.mh.dialog.LineSwitchBottomDialog;
import com.miveza.mh.dialog.TopicClassifyDialog;
import com.miveza.mh.dialog.VipPlayBottomDialog;
import com.miveza.mh.ui.feature.FansActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.miveza.mh.view.smartpopupwindow.ReleasePopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppCompatActivity activity;
    /**
     * Collects callback values in order. JUnit creates a new instance for each test, so the list
     * always starts empty.
     */
    private final List<Object> reported = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every task posted to the main looper, because Robolectric's paused looper does not
        // run them on its own.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns the class name and the userId extra, where -1 means no userId was put. If
        // nothing was started, the intent is null and this throws.
        return intent.getComponent().getClassName() + " " + intent.getIntExtra("userId", -1);
    }

    @Test
    public void bottleDialogReportsImageOrVideo() {
        BottleDialog dialog = new BottleDialog(activity);
        dialog.setTopicClick(reported::add);
        // Cancel comes last and reports nothing, so only 1 and 2 are recorded.
        for (int id : new int[]{R.id.imageView, R.id.videoView, R.id.cancelView}) {
            dialog.show(activity);
            dialog.findViewById(id).performClick();
            // Every button, cancel included, closes the dialog, which is why it is shown again on
            // each round.
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList(1, 2), reported);
    }

    @Test
    public void topicClassifyDialogConfirmsTheMarkedTopic() {
        TopicClassifyDialog dialog = new TopicClassifyDialog(activity);
        dialog.setTopicClick(topic -> reported.add(topic.name));
        dialog.show(activity);
        idle();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The dialog lays out four topics.
        assertEquals(4, list.getChildCount());
        list.getChildAt(2).performClick();
        idle();
        // Only the tapped row is marked selected.
        for (int i = 0; i < 4; i++) assertEquals(i == 2, list.getChildAt(i).isSelected());
        dialog.findViewById(R.id.sureView).performClick();
        // Confirming reports the name of the third topic.
        assertEquals(Arrays.asList("爆料"), reported);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lineSwitchReportsAnotherNodeAfterASecond() throws Exception {
        List<VideoBean.VideoNodes> nodes = new ArrayList<>();
        for (String name : new String[]{"线路1", "线路2", "线路3", "线路4"}) {
            VideoBean.VideoNodes node = new VideoBean.VideoNodes();
            node.nodeName = name;
            nodes.add(node);
        }
        LineSwitchBottomDialog sheet = LineSwitchBottomDialog.newInstance();
        sheet.setData(nodes, "线路1");
        sheet.setClickInterFace(node -> reported.add(node.getNodeName()));
        sheet.show(activity.getSupportFragmentManager(), "line");
        idle();
        RecyclerView recycler = sheet.getDialog().findViewById(R.id.recycler);
        // Nodes are laid out three to a row.
        assertEquals(3, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        // The node whose name matches the current name given to setData starts out selected.
        assertTrue(recycler.getChildAt(0).isSelected());
        recycler.getChildAt(0).performClick();
        recycler.getChildAt(1).performClick();
        idle();
        // Neither tap reports anything, and the sheet stays open. The first tap picks the current
        // node, and the second comes within the same second.
        assertTrue(reported.isEmpty());
        assertTrue(sheet.getDialog().isShowing());
        // Waits past the one-second window so the next tap is accepted.
        Thread.sleep(1100);
        recycler.getChildAt(1).performClick();
        idle();
        assertEquals(Arrays.asList("线路2"), reported);
        // Reporting a node also removes the sheet from its fragment manager.
        assertFalse(sheet.isAdded());
    }

    /**
     * featuredOrFans decides which action buttons the sheet shows. Each call uses its own fragment
     * tag so two sheets can coexist.
     */
    private View vipSheet(int featuredOrFans) {
        VideoBean video = new VideoBean();
        video.featuredOrFans = featuredOrFans;
        // A recognizable id to look for in the fans intent.
        video.userId = 7;
        VipPlayBottomDialog sheet = VipPlayBottomDialog.newInstance();
        sheet.setData(video);
        sheet.show(activity.getSupportFragmentManager(), "vip" + featuredOrFans);
        idle();
        return sheet.getDialog().getWindow().getDecorView();
    }

    @Test
    public void vipPlaySheetOpensFansOrShareAndVip() {
        View view = vipSheet(2);
        // With value 2, share is hidden and fans is offered.
        assertEquals(View.GONE, view.findViewById(R.id.tv_vip_share).getVisibility());
        view.findViewById(R.id.tv_vip_fans).performClick();
        assertEquals(FansActivity.class.getName() + " 7", nextStarted());
        view.findViewById(R.id.tv_vip_buy_vip).performClick();
        // -1 shows that the VIP intent carries no userId.
        assertEquals(VipMemberActivity.class.getName() + " -1", nextStarted());
        view = vipSheet(1);
        assertEquals(View.GONE, view.findViewById(R.id.tv_vip_fans).getVisibility());
        view.findViewById(R.id.tv_vip_share).performClick();
        // With value 1, fans is hidden and share opens ShareActivity.
        assertEquals(ShareActivity.class.getName() + " -1", nextStarted());
    }

    @Test
    public void releasePopupReportsEachTag() {
        int[] tags = {R.id.tv_movie, R.id.tv_tv_drama, R.id.tv_anime, R.id.tv_variety, R.id.tv_documentary, R.id.tv_sports};
        for (int tag : tags) {
            ReleasePopupWindow popup = new ReleasePopupWindow(activity);
            // Label and code are joined so one list checks both their pairing and their order.
            popup.onChildClickCallback = (view, label, code) -> reported.add(label + code);
            popup.showAsDropDown(activity.getWindow().getDecorView());
            popup.getContentView().findViewById(tag).performClick();
            assertFalse(popup.isShowing());
        }
        // Codes run from 1 to 6 in layout order.
        assertEquals(Arrays.asList("电影1", "电视剧2", "动漫3", "综艺4", "纪录片5", "体育6"), reported);
    }
}
