/*
 * User record from the server, holding its account name.
 */
package com.androidx.lv.base.bean;

public class UserInfoBean {
    public String account;

    public String getAccount() {
        return account;
    }
}
