/*
 * One video entry with its title, featuredOrFans value and user id. The nested VideoNodes names
 * one node.
 */
package com.androidx.lv.base.bean;

public class VideoBean {
    public String title;
    public int featuredOrFans;
    public int userId;

    public int getFeaturedOrFans() {
        return featuredOrFans;
    }

    public int getUserId() {
        return userId;
    }

    public static class VideoNodes {
        public String nodeName;

        public String getNodeName() {
            return nodeName;
        }
    }
}
