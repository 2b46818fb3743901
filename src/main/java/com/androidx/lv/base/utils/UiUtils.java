/*
 * Helpers that read the application context held by ContextHolder.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class UiUtils {
    /**
     * The META_TYPE meta-data of the manifest's application.
     */
    public static String getMetaType() {
        Context context = ContextHolder.context;
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("META_TYPE");
        } catch (PackageManager.NameNotFoundException e) {
            // A package-name lookup failure gives an empty string instead of throwing.
            return "";
        }
    }

    public static int dp2px(int dp) {
        // Rounds to the nearest pixel: 12 dp at density 1.5 is 18 px, and at 2.75 is 33 px.
        return Math.round(dp * ContextHolder.context.getResources().getDisplayMetrics().density);
    }
}
