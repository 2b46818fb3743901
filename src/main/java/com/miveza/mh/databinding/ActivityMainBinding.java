/*
 * Binds the main layout by id. The tabs array holds the four bottom tabs in order (feature, renew,
 * square, mine), and renewMark is the mark on the renew tab.
 */
package com.miveza.mh.databinding;

import android.view.View;

import com.androidjks.xb.d1706617875988203115.R;
import com.miveza.mh.MainActivity;

/**
 * Binding of activity_main: the four bottom tabs and the mark on the Renew tab.
 */
public class ActivityMainBinding {
    public final View[] tabs;
    public final View renewMark;

    public ActivityMainBinding(View root) {
        tabs = new View[]{root.findViewById(R.id.tab_feature), root.findViewById(R.id.tab_renew),
                root.findViewById(R.id.tab_square), root.findViewById(R.id.tab_mine)};
        renewMark = root.findViewById(R.id.renew_mark);
    }

    public void setMain(MainActivity main) {
        for (int i = 0; i < tabs.length; i++) {
            int position = i;
            // position is a per-iteration copy, so the tab at index 2 calls switchTab(2).
            tabs[i].setOnClickListener(v -> main.switchTab(position));
        }
    }

    public void setPosition(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Only the tab at position is selected. For example, setPosition(1) selects renew and
            // clears the other three.
            tabs[i].setSelected(i == position);
        }
    }
}
