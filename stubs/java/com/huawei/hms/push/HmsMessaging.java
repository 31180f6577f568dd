/*
 * Stand-in (stubs/, not Huawei's SDK): Huawei HMS is served by no registry here. Only the members
 * that the notification library calls; with no HMS Core, nothing is delivered or subscribed.
 */
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {

    private static final HmsMessaging INSTANCE = new HmsMessaging();

    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /** No HMS Core: the subscription does not happen. */
    public void subscribe(String topic) {
    }

    public void turnOffPush() {
    }

    public void turnOnPush() {
    }
}
