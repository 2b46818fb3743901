package com.androidx.lv.base.utils;

import android.content.Context;

/**
 * Holds the application context; App sets it when the app starts.
 */
public class ContextHolder {
    public static Context context;
}
