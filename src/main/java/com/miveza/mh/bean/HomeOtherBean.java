/*
 * Reply wrapper holding a list of videos under data.
 */
package com.miveza.mh.bean;

import com.androidx.lv.base.bean.VideoBean;

import java.util.List;

public class HomeOtherBean {
    public List<VideoBean> data;

    public List<VideoBean> getData() {
        return data;
    }
}
