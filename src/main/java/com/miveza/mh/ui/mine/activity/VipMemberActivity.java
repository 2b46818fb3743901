/*
 * Bolds the title of the selected tab. VipMemberTabListener restyles tabs as the selection moves,
 * and onCreate styles the tab selected at start, since the listener does not report it.
 */
package com.miveza.mh.ui.mine.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidjks.xb.d1706617875988203115.R;
import com.google.android.material.tabs.TabLayout;

import app.main.handlers.ui.mine.activity.VipMemberTabListener;

/**
 * VIP and coin offers; the selected tab's title is bold.
 */
public class VipMemberActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_member);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new VipMemberTabListener(this));
        updateTab(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    }

    /**
     * Reads the selection state from the tab itself, so one call serves both the selected and
     * unselected callbacks. The custom view must be a TextView.
     */
    public void updateTab(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView()).setTypeface(null, tab.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
    }
}
