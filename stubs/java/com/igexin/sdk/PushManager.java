/*
 * Stand-in for the Getui push SDK's PushManager (a push service, not served). initialize() makes
 * this install's client id once and keeps it in SharedPreferences; once the app's intent service
 * is registered too, the id is delivered to it (startService), as the SDK does after registering.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";
    private static final String KEY_CLIENT_ID = "client_id";

    private boolean initialized;
    private Class<? extends GTIntentService> intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_CLIENT_ID)) {
            prefs.edit().putString(KEY_CLIENT_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        initialized = true;
        deliverClientId(context);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        intentService = userIntentService;
        deliverClientId(context);
    }

    /** The client id, or null while the SDK has not been initialised on this install. */
    public String getClientid(Context context) {
        return prefs(context).getString(KEY_CLIENT_ID, null);
    }

    private void deliverClientId(Context context) {
        if (initialized && intentService != null) {
            Context app = context.getApplicationContext();
            app.startService(new Intent(app, intentService)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(app)));
        }
    }
}
