/*
 * Stand-in (stubs/, not Huawei's SDK): Huawei HMS is served by no registry here. Only the member
 * that the app and the notification library call; it reports HMS absent.
 */
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** No HMS Core on this device: no token. */
    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("HMS Core is not available (stand-in)");
    }
}
