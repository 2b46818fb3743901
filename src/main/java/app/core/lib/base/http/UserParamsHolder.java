/*
 * Builds one JSON object that identifies this device by its Android ID, and keeps beside it the
 * user record the server sent back. The fields are static, so params stays null until the first
 * getInstance() call.
 */
package app.core.lib.base.http;

import android.provider.Settings;

import com.androidx.lv.base.bean.UserInfoBean;
import com.androidx.lv.base.utils.ContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The params that identify this device to the server, and the user the server returned for them.
 */
public class UserParamsHolder {
    private static UserParamsHolder instance;
    public static JSONObject params;
    public static UserInfoBean userInfo;

    public static synchronized UserParamsHolder getInstance() {
        if (instance == null) instance = new UserParamsHolder();
        return instance;
    }

    /**
     * This runs only from getInstance(), under its lock, so params is filled once.
     * ContextHolder.context must already be set for the ID lookup to work.
     */
    private UserParamsHolder() {
        params = new JSONObject();
        try {
            params.put("deviceId", Settings.Secure.getString(ContextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
