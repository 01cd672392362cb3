/*
 * Turns dp into rounded pixels: 10dp at density 2.75 gives 28.
 */
package com.tormenix.tuitui.config;

import android.app.Activity;

public class DeviceUtils {
    public static int dpToPx(Activity activity, float dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
