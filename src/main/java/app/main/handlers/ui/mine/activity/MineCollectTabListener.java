package app.main.handlers.ui.mine.activity;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.activity.MineCollectActivity;

/**
 * Forwards tab events to MineCollectActivity.updateTab, with b passing false and c passing true. a
 * is ignored.
 */
public class MineCollectTabListener implements TabLayout.d_2 {
    public final MineCollectActivity activity;

    public MineCollectTabListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        MineCollectActivity.updateTab(activity, tab, false);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        MineCollectActivity.updateTab(activity, tab, true);
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }
}
