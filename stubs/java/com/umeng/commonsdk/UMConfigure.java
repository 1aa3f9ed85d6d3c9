/*
 * Stand-in for Umeng's UMConfigure (an analytics service, not served): there is no Umeng backend
 * here, so initialising does nothing; MobclickAgent records events either way.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
