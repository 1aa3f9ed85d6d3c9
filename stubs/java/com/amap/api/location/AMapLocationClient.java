/*
 * Stand-in for the AMap location SDK's AMapLocationClient (a device service, not served): each
 * startLocation() answers one fix through the listener on the main looper. The fix comes from the
 * system properties amap.location.province / amap.location.city (default 北京市 / 北京市) and
 * amap.location.errorCode (default 0, success); with needAddress off it carries no address.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliverFix;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The SDK's privacy-compliance calls, required before a client is made. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliverFix() {
        if (!started || listener == null) {
            return;
        }
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(Integer.parseInt(System.getProperty("amap.location.errorCode", "0")));
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS && option.isNeedAddress()) {
            location.setProvince(System.getProperty("amap.location.province", "北京市"));
            location.setCity(System.getProperty("amap.location.city", "北京市"));
        }
        if (option.isOnceLocation()) {
            started = false;
        }
        listener.onLocationChanged(location);
    }
}
