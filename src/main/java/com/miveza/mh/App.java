/*
 * Application class that stores itself in ContextHolder when the process starts.
 */
package com.miveza.mh;

import android.app.Application;

import com.androidx.lv.base.utils.ContextHolder;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.context = this;
    }
}
