/*
 * Stand-in (stubs/, not Huawei's SDK): Huawei HMS is served by no registry here. Only the member
 * that the app calls; with no HMS Core it records nothing.
 */
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {

    private HiAnalytics() {
    }

    public static HiAnalytics getInstance(Context context) {
        return new HiAnalytics();
    }
}
