/*
 * Picture-set list reply; each entry holds its picture id, title, type and price.
 */
package com.androidx.lv.base.bean;

import java.util.List;

public class GirlListBean {
    public List<GirlListData> list;

    public static class GirlListData {
        public String portrayPicId;
        public String title;
        public int picType;
        public int price;

        public String getPortrayPicId() {
            return portrayPicId;
        }
    }
}
