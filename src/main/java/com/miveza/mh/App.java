package com.miveza.mh;

import android.app.Application;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        c.o.a.n_2.f = this;
    }
}
