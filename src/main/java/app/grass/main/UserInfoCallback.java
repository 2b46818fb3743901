/*
 * Stores the user from the user-info reply in the static UserParamsHolder.userInfo, where
 * EditUserInfoActivity reads it. Only a code-200 reply with data replaces it, so a failed reply
 * keeps the previous user.
 */
package app.grass.main;

import com.androidx.lv.base.bean.UserInfoBean;
import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.MainActivity;

import app.core.lib.base.http.UserParamsHolder;
import app.core.lib.base.http.callback.ApiCallback;

/**
 * Keeps the user the server returned for this device's params.
 */
public class UserInfoCallback extends ApiCallback<BaseRes<UserInfoBean>> {
    public UserInfoCallback(MainActivity activity, String name) {
        super(name);
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfoBean> baseRes) {
        if (baseRes.getCode() == 200 && baseRes.getData() != null) {
            UserParamsHolder.userInfo = baseRes.getData();
        }
    }
}
