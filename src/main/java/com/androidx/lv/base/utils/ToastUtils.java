/*
 * Shows toasts on the application context through one shared instance: showSigh is long, showWeak
 * is short. ContextHolder.context must be set first.
 */
package com.androidx.lv.base.utils;

import android.widget.Toast;

public class ToastUtils {
    private static final ToastUtils instance = new ToastUtils();

    public static ToastUtils getInstance() {
        return instance;
    }

    public void showSigh(String text) {
        Toast.makeText(ContextHolder.context, text, Toast.LENGTH_LONG).show();
    }

    public void showWeak(String text) {
        Toast.makeText(ContextHolder.context, text, Toast.LENGTH_SHORT).show();
    }
}
