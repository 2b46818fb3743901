/*
 * Forwards TabLayout selection changes on the VIP screen to VipMemberActivity.updateTab.
 */
package app.main.handlers.ui.mine.activity;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

/**
 * Both onTabUnselected and onTabSelected call updateTab with the given tab, and onTabReselected
 * does nothing.
 */
public class VipMemberTabListener implements TabLayout.OnTabSelectedListener {
    public final VipMemberActivity activity;

    public VipMemberTabListener(VipMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // No selected flag is passed, so updateTab gets the same call for the tab losing selection
        // as for the one gaining it.
        activity.updateTab(tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTab(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
