/*
 * Stand-in for OkGo's callback: convertResponse runs on OkHttp's thread, the rest on the main
 * thread.
 */
package com.lzy.okgo.callback;

public abstract class AbsCallback<T> {
    public abstract T convertResponse(okhttp3.Response response) throws Exception;

    /**
     * Receives the body itself, where OkGo's onSuccess gets a Response wrapping it.
     */
    public abstract void onSuccess(T body);

    public void onError(Throwable error) {
    }
}
