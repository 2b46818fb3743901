/*
 * Topic list rows: each shows the topic's name and is selected when isSelect is true. Selection
 * switches the row to the selected text color set by the base adapter.
 */
package com.miveza.mh.ui.community.adapter;

import android.widget.TextView;

import com.miveza.mh.bean.TopicListBean;

import base.lib.recycler.adapter.BaseRecyclerAdapter;

/**
 * The topics, the selected one marked.
 */
public class TopicClassifyAdapter extends BaseRecyclerAdapter<TopicListBean> {
    @Override
    public void onBind(TextView view, TopicListBean item) {
        view.setText(item.name);
        view.setSelected(item.isSelect);
    }
}
