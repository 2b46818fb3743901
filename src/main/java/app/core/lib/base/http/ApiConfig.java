package app.core.lib.base.http;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.utils.ContextHolder;

/**
 * Addresses of the API server. The base URL is the app's setting api_base_url.
 */
public class ApiConfig {
    public static class Holder {
        public static final ApiConfig instance = new ApiConfig();
    }

    public String getBaseUrl() {
        return ContextHolder.context.getString(R.string.api_base_url);
    }

    public String getUserInfoUrl() {
        return getBaseUrl() + "/api/user/info";
    }
}
