/*
 * Routes the collection screen's TabLayout changes to the static MineCollectActivity.updateTab,
 * passing the activity explicitly along with the tab and its new state.
 */
package app.main.handlers.ui.mine.activity;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.activity.MineCollectActivity;

/**
 * Forwards tab events to MineCollectActivity.updateTab, with onTabUnselected passing false and
 * onTabSelected passing true. onTabReselected is ignored.
 */
public class MineCollectTabListener implements TabLayout.OnTabSelectedListener {
    public final MineCollectActivity activity;

    public MineCollectTabListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // TabLayout dispatches onTabUnselected for the old tab before onTabSelected for the new
        // one, so the false update runs first.
        MineCollectActivity.updateTab(activity, tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MineCollectActivity.updateTab(activity, tab, true);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
