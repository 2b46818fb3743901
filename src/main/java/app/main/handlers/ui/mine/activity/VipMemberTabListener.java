package app.main.handlers.ui.mine.activity;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

/**
 * Both b and c call updateTab with the given tab, and a does nothing.
 */
public class VipMemberTabListener implements TabLayout.d_2 {
    public final VipMemberActivity activity;

    public VipMemberTabListener(VipMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        VipMemberActivity activity = this.activity;
        int classInit = VipMemberActivity.CLASS_INIT;
        activity.updateTab(tab);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        VipMemberActivity activity = this.activity;
        int classInit = VipMemberActivity.CLASS_INIT;
        activity.updateTab(tab);
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }
}
