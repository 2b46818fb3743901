/*
 * Shows a tab layout where the selected title is drawn at size 18 in bold and every other title at
 * size 14 in normal type. onCreate attaches MineCollectTabListener for later selection changes. It
 * then styles the tab selected at start once, because adding a listener does not report the tab
 * that is already selected.
 */
package com.miveza.mh.ui.mine.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidjks.xb.d1706617875988203115.R;
import com.google.android.material.tabs.TabLayout;

import app.main.handlers.ui.mine.activity.MineCollectTabListener;

/**
 * The user's collections by kind; the selected tab's title is larger and bold.
 */
public class MineCollectActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new MineCollectTabListener(this));
        // The layout needs at least one tab whose custom view is a TextView, or this first styling
        // call fails.
        updateTab(this, tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
    }

    /**
     * Sizes are in sp, the TextView default unit. Passing null as the typeface keeps the default
     * family and changes only the style.
     */
    public static void updateTab(MineCollectActivity activity, TabLayout.Tab tab, boolean selected) {
        TextView title = (TextView) tab.getCustomView();
        title.setTextSize(selected ? 18 : 14);
        title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
