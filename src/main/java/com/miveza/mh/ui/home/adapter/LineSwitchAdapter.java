package com.miveza.mh.ui.home.adapter;

import android.widget.TextView;

import com.androidx.lv.base.bean.VideoBean;

import base.lib.recycler.adapter.BaseRecyclerAdapter;

/**
 * The video's nodes, the one named nodeName marked as in use.
 */
public class LineSwitchAdapter extends BaseRecyclerAdapter<VideoBean.VideoNodes> {
    public String nodeName;

    @Override
    public void onBind(TextView view, VideoBean.VideoNodes item) {
        view.setText(item.getNodeName());
        view.setSelected(item.getNodeName().equals(nodeName));
    }
}
