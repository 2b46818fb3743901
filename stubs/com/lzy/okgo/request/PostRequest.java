/*
 * Stand-in for OkGo's POST request with a JSON body.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public String json = "{}";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(JSONObject json) {
        this.json = json.toString();
        return this;
    }

    @Override
    public okhttp3.Request.Builder builder() {
        // Params stay in the URL query, unlike OkGo's POST.
        return super.builder().post(RequestBody.create(MediaType.get("application/json"), json));
    }
}
