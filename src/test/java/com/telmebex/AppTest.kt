package com.telmebex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.constants.AppConstants
import callback.ResponseCallback
import com.google.gson.JsonParser
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.register.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import com.telmebex.server.StandInServer
import com.umeng.analytics.MobclickAgent
import http.HttpManager
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Test support for every area: the server stand-in (one per JVM class loader, on a free port of
 * 127.0.0.1) as the app's domain, the main looper run until a reply came, a login through the
 * server, and the screens the app starts. Call [start] first in each test.
 */
object AppTest {

    val server: StandInServer get() = StandInServer.shared()

    private var startedOnce = false

    /**
     * Points the app's domain setting at [server] (MainApplication stored its default one) and
     * clears the analytics record of earlier tests.
     */
    fun start(server: StandInServer = this.server): StandInServer {
        startedOnce = true
        MMKV.defaultMMKV().encode(AppConstants.APP_DOMAIN_URL_KEY, server.baseUrl())
        MobclickAgent.EVENTS.clear()
        return server
    }

    /**
     * Points the domain setting at no server until [start] sets it again: every request fails at
     * once (the failure is posted to the main looper when sent), so no reply of a request sent
     * while offline can arrive after a later retry.
     */
    fun offline() = MMKV.defaultMMKV().encode(AppConstants.APP_DOMAIN_URL_KEY, "offline")

    /** Runs the main looper (HTTP and image replies are posted to it) until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Waits until no request that a test sent is still running, so that its reply is posted before
     * Robolectric sets up the next test and clears the main looper: a reply posted later would run
     * in the next test, on the screens of this one. Before the first [start] no request was sent (and
     * HttpManager, which holds the main looper, is not made before a test has one).
     */
    fun settle() {
        if (!startedOnce) return
        val client = HttpManager::class.java.getDeclaredField("client").apply { isAccessible = true }.get(HttpManager) as OkHttpClient
        val end = System.currentTimeMillis() + 10_000
        while (client.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(5)
    }

    /** Moves the clock on by [ms] (timers, countdowns), running what falls due. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Logs [phone] in through [server] (code sent, read back from the server, phone login) and
     * stores the session as the login screen does.
     */
    fun login(phone: String = "13800000001", server: StandInServer = this.server) {
        var reply: String? = null
        val callback = object : ResponseCallback<String>() {
            override fun onSuccess(data: String) {
                reply = data
            }

            override fun onFailure(code: Int, message: String?) = error("$code $message")
        }
        HttpManager.request(ApiPostRequest("Api/user/login/sendCode").param("phone", phone)).execute(callback)
        idleUntil { reply != null }
        reply = null
        HttpManager.request(
            ApiPostRequest("Api/user/login/phoneLogin").param("phone", phone).param("code", server.codeFor(phone))
        ).execute(callback)
        idleUntil { reply != null }
        val user = JsonParser.parseString(reply).asJsonObject
        with(AppDomainManager.instance) {
            token = user["token"].asString
            userId = user["uid"].asString
            this.phone = user["phone"].asString
            userName = user["nickname"].asString
            avatar = user["avatar"].asString
        }
    }

    /** The launcher's intent: ACTION_MAIN, CATEGORY_LAUNCHER, to SplashActivity. */
    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

    /** SplashActivity as the launcher starts it. */
    fun launch(): Activity = follow(launcherIntent())!!

    /** The next activity the app started, created and shown; null when none was started. */
    fun next(): Activity? = follow(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    private fun follow(intent: Intent?): Activity? {
        val type = Class.forName(intent?.component?.className ?: return null).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The app went on to [path]: the next started activity is [screen], or, for a path that has no
     * screen in the app, the router reported the path as lost. Takes both from the record.
     */
    fun wentTo(path: String, screen: String): Boolean {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val lost = ShadowLog.getLogsForTag("ARouter::").any { it.msg.contains("[$path]") }
        ShadowLog.clear()
        return started?.component?.className == screen || started == null && lost
    }
}

/** Robolectric calls it (META-INF/services) before it sets up each test: [AppTest.settle]. */
class SettleEarlierRequests : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AppTest.settle()
}
