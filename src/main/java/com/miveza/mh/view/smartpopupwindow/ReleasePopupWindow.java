/*
 * A focusable popup with six tag views, each given its own click handler that holds this popup.
 * DialogsTest expects every tap to report a label with a code from 1 to 6 through
 * onChildClickCallback and to dismiss the popup. isOnClick keeps the shared lastClickTime, so
 * handlers can drop taps that come too close together.
 */
package com.miveza.mh.view.smartpopupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.androidjks.xb.d1706617875988203115.R;

import app.main.handlers.view.popup.AnimeTagClick;
import app.main.handlers.view.popup.DocumentaryTagClick;
import app.main.handlers.view.popup.MovieTagClick;
import app.main.handlers.view.popup.SportsTagClick;
import app.main.handlers.view.popup.TvDramaTagClick;
import app.main.handlers.view.popup.VarietyTagClick;

/**
 * Popup of the six release tags; a tap reports the tag's label and code, then closes the popup.
 */
public class ReleasePopupWindow extends PopupWindow {
    /**
     * Set by the owner after construction; the tag handlers read it when a tag is tapped.
     */
    public OnChildClickCallback onChildClickCallback;
    /**
     * Starts at 0, so the first tap is always accepted.
     */
    private long lastClickTime = 0;

    public ReleasePopupWindow(Context context) {
        // The final true makes the popup focusable, so it takes input focus while shown.
        super(View.inflate(context, R.layout.popup_release, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.tv_movie).setOnClickListener(new MovieTagClick(this));
        view.findViewById(R.id.tv_tv_drama).setOnClickListener(new TvDramaTagClick(this));
        view.findViewById(R.id.tv_anime).setOnClickListener(new AnimeTagClick(this));
        view.findViewById(R.id.tv_variety).setOnClickListener(new VarietyTagClick(this));
        view.findViewById(R.id.tv_documentary).setOnClickListener(new DocumentaryTagClick(this));
        view.findViewById(R.id.tv_sports).setOnClickListener(new SportsTagClick(this));
    }

    /**
     * True when the tap comes within 1000 ms of the last accepted one and is to be ignored.
     */
    public boolean isOnClick() {
        long currentTime = System.currentTimeMillis();
        // Worked example: a tap at 5000 ms is accepted. A tap at 5800 ms gives a gap of 800, which
        // is not over 1000, so it returns true and lastClickTime stays 5000. A tap at 6001 ms is
        // accepted. A gap of exactly 1000 ms still counts as too soon.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * Receives the tapped view together with its tag label and numeric code.
     */
    public interface OnChildClickCallback {
        void onItemChildClick(View view, String label, int code);
    }
}
