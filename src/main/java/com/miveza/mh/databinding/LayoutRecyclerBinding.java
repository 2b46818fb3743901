package com.miveza.mh.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1706617875988203115.R;

/**
 * Binding of layout_recycler: a screen that is one list.
 */
public class LayoutRecyclerBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public LayoutRecyclerBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
