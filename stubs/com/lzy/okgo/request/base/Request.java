/*
 * Stand-in for OkGo's request: the URL with its query parameters, sent through OkHttp under the
 * tag; a cancelled call reports nothing.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    public final String url;
    public final HttpParams params = new HttpParams();
    public Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * The stand-in keeps no cache, so the cache key and mode change nothing.
     */
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.urlParams.putAll(params.urlParams);
        return (R) this;
    }

    public okhttp3.Request.Builder builder() {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        for (Map.Entry<String, String> param : params.urlParams.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        return new okhttp3.Request.Builder().url(url.build()).tag(tag);
    }

    /**
     * Calls only convertResponse, then onSuccess or onError; OkGo's callbacks also get onStart and
     * onFinish.
     */
    public void execute(AbsCallback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        Call call = okGo.client.newCall(builder().build());
        okGo.calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okGo.deliver(call, () -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response ignored = response) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    T body = callback.convertResponse(response);
                    okGo.deliver(call, () -> callback.onSuccess(body));
                } catch (Exception e) {
                    okGo.deliver(call, () -> callback.onError(e));
                }
            }
        });
    }
}
