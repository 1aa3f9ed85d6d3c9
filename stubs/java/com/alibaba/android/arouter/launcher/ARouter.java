/*
 * Stand-in for Alibaba's ARouter launcher (arouter-api finds its routes by scanning the APK's dex,
 * which cannot be done here). The route table is read at init() from the @Route paths of the
 * manifest's activities; navigation starts the matching activity, and a path with no page is
 * logged and dropped (or reported to the NavigationCallback's onLost). inject(target) runs the
 * target's generated injector, <TargetClass>ARouterAutowired, if there is one.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.Collections;
import java.util.Map;

public final class ARouter {

    private static final String TAG = "ARouter::";
    private static volatile ARouter sInstance;
    private static volatile boolean sHasInit;
    private static Application sApplication;
    private static Map<String, Class<?>> sRoutes = Collections.emptyMap();

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        if (!sHasInit) {
            sApplication = application;
            sRoutes = RouteReader.read(application);
            sHasInit = true;
            Log.i(TAG, "ARouter init over, routes: " + sRoutes.keySet());
        }
    }

    public static ARouter getInstance() {
        if (!sHasInit) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        if (sInstance == null) {
            synchronized (ARouter.class) {
                if (sInstance == null) {
                    sInstance = new ARouter();
                }
            }
        }
        return sInstance;
    }

    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    public void inject(Object thiz) {
        String injector = thiz.getClass().getName() + "ARouterAutowired";
        try {
            Class<?> type = Class.forName(injector, true, thiz.getClass().getClassLoader());
            ((ISyringe) type.getDeclaredConstructor().newInstance()).inject(thiz);
        } catch (ClassNotFoundException e) {
            // no @Autowired injector for this class: nothing to fill
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Autowired injector " + injector + " failed", e);
        }
    }

    /** Providers (services) found by type: none is registered in this app. */
    public <T> T navigation(Class<? extends T> service) {
        Log.w(TAG, "No provider registered for [" + service.getName() + "]");
        return null;
    }

    public Object navigation(Context context, Postcard postcard, NavigationCallback callback) {
        Class<?> destination = sRoutes.get(postcard.getPath());
        if (destination == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        final Context current = context != null ? context : sApplication;
        final Intent intent = new Intent(current, destination).putExtras(postcard.getExtras());
        if (postcard.getFlags() != 0) {
            intent.setFlags(postcard.getFlags());
        }
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = () -> {
            current.startActivity(intent);
            if (callback != null) {
                callback.onArrival(postcard);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
        return null;
    }
}
