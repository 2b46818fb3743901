/*
 * Shows the user kept in UserParamsHolder and routes taps on the login row to EditUserLoginClick,
 * which is given this activity.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.bean.UserInfoBean;

import app.core.lib.base.http.UserParamsHolder;
import app.main.handlers.ui.mine.activity.EditUserLoginClick;

/**
 * The kept user's info; the login row logs in or switches the account.
 */
public class EditUserInfoActivity extends AppCompatActivity {
    public UserInfoBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        // Falls back to an empty UserInfoBean, so userInfo is never null even before the user-info
        // reply arrives; account is then null.
        userInfo = UserParamsHolder.userInfo != null ? UserParamsHolder.userInfo : new UserInfoBean();
        findViewById(R.id.tv_login).setOnClickListener(new EditUserLoginClick(this));
    }
}
