package app.core.lib.base.http;

import com.androidjks.xb.d1706617875988203115.R;

/**
 * Addresses of the API server. The base URL is the app's setting api_base_url.
 */
public class ApiConfig {
    public static class Holder {
        public static final ApiConfig instance = new ApiConfig();
    }

    public String getBaseUrl() {
        return c.o.a.n_2.f.getString(R.string.api_base_url);
    }

    public String getUserInfoUrl() {
        return getBaseUrl() + "/api/user/info";
    }
}
