/*
 * One topic name and whether it is currently marked selected.
 */
package com.miveza.mh.bean;

public class TopicListBean {
    public String name;
    public boolean isSelect;

    public TopicListBean(String name) {
        this.name = name;
    }
}
