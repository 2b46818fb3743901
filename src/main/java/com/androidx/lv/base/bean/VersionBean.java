package com.androidx.lv.base.bean;

/**
 * The newest version the server offers: its code, name, notes and download link.
 */
public class VersionBean {
    public int versionCode;
    public String versionNum;
    public String info;
    public String link;
}
