package com.miveza.mh.bean;

import java.util.ArrayList;

/**
 * The pictures of one portrait set, and whether the user likes or bought it.
 */
public class PortrayBean {
    public ArrayList<String> imgList;
    public boolean favorite;
    public int imgNum;
    public String portrayPicId;
    public boolean bought;

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public int getImgNum() {
        return imgNum;
    }

    public String getPortrayPicId() {
        return portrayPicId;
    }

    public boolean getBought() {
        return bought;
    }
}
