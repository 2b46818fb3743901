/*
 * Stand-in for OkGo (not served by any registry): one OkHttp client, answers delivered on the
 * main thread, requests cancelled by tag. Requests are sent and cancelled on the main thread.
 */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static OkGo instance;
    public final OkHttpClient client = new OkHttpClient();
    public final Handler delivery = new Handler(Looper.getMainLooper());
    /**
     * Not in OkGo: each call stays listed until its answer is posted, and tests wait for the list
     * to empty.
     */
    public final List<Call> calls = new ArrayList<>();

    public static synchronized OkGo getInstance() {
        if (instance == null) instance = new OkGo();
        return instance;
    }

    /**
     * Cancels the calls under tag; a cancelled call delivers nothing, even when its answer is in.
     */
    public void cancelTag(Object tag) {
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void deliver(Call call, Runnable answer) {
        delivery.post(() -> {
            calls.remove(call);
            if (!call.isCanceled()) answer.run();
        });
    }
}
