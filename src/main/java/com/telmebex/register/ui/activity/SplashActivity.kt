/*
 * Runs the launch screen. A launcher intent that lands on top of an existing task closes it at
 * once. Otherwise it waits for privacy consent, either already stored or given in a popup that
 * can't be dismissed. After consent it registers the push client id for a logged-in user and asks
 * the view model to load the splash ad. It then shows the ad JSON that was cached when the
 * activity was created, with a three-second countdown. The skip button, the timer's end and any
 * failure all go through finishSplash, which cancels the timer, opens the main screen and closes
 * this one.
 */
package com.telmebex.register.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.lxj.xpopup.XPopup
import com.telmebex.module_common.bean.SplashAdBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.pop.ServerPrivacyPopup
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.DeviceUtils
import com.telmebex.module_common.utils.GsonProvider
import com.telmebex.module_common.utils.SdkInitializer
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.register.R
import com.telmebex.register.databinding.ActivitySplashBinding
import com.telmebex.register.viewmodel.SplashViewModel

@SuppressLint("CustomSplashScreen")
@Route(path = "/splash/show")
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    private var splashAdData: SplashAdBean.SplashAdData? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read when the activity object is created, before loadSplashAd runs, so the ad shown is
     * whatever was stored earlier.
     */
    private val splashAdJson = AppDomainManager.instance.getSplashAd()

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun initData() {
        // Catches a MAIN/LAUNCHER start that lands on an already running task; finishing here
        // leaves that task's current screen in front instead of showing the splash again.
        if (!isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            (intent.action != null && intent.action == Intent.ACTION_MAIN)) {
            finish()
            return
        }

        if (AppDomainManager.instance.isAgreePrivacy()) {
            startSplashAd()
        } else {
            // Back presses and outside touches can't close the popup, so the user must choose.
            val builder = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
            val popup = ServerPrivacyPopup(activityContext)
            popup.setPrivacyChoiceListener(object :
                ServerPrivacyPopup.PrivacyChoiceListener {
                override fun onChoice(isAgree: Boolean) {
                    if (isAgree) {
                        AppDomainManager.instance.setAgreePrivacy(true)
                        // The SDKs are initialised before startSplashAd, which queries the push
                        // client id.
                        SdkInitializer.init(activityContext)

                        startSplashAd()

                        BuriedTracker.sendEvent(activityContext, "misc_yinsi",
                            mutableMapOf("defkey" to "yes"))
                    } else {
                        BuriedTracker.sendEvent(activityContext, "misc_yinsi",
                            mutableMapOf("defkey" to "no"))
                        // Declining closes the splash without opening the main screen.
                        finish()
                    }
                }
            })
            builder.asCustom(popup)
                .show()
        }

        // Clicks do nothing until an ad has been parsed and has a non-empty url.
        binding.ivAd.setOnClickListener {
            val url = splashAdData?.url
            if (!url.isNullOrEmpty()) {
                Router.navigate(activityContext, url)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        showTitleBar(false)
        mBaseBinding.titleBar.setVisibility(View.GONE)

        binding.tvSkip.setOnClickListener {
            finishSplash()
        }

        // The flag is set before the event is sent, so "misc_user" with the channel is reported
        // only once while the stored flag stays true.
        if (!AppDomainManager.instance.isUserReported()) {
            AppDomainManager.instance.setUserReported(true)
            BuriedTracker.sendEvent(activityContext, "misc_user",
                mutableMapOf("qudao" to DeviceUtils.appChannel()))
        }

        // Unlike misc_user, this event is sent on every launch that reaches initView.
        BuriedTracker.sendEvent(this, "go_openapp", mutableMapOf("defkey" to "openapp"))
    }

    override fun observeData() {

    }

    private fun startSplashAd() {
        // The client id may still be null before the push SDK assigns one. In that case
        // MYIntentService.onReceiveClientId stores and registers it later.
        val clientId = PushManager.getInstance().getClientid(activityContext)
        clientId?.let {
            if (AppDomainManager.instance.isLogin()) {
                AppDomainManager.instance.setClientId(clientId)
                viewModel.registerPush()
            }
        }

        viewModel.loadSplashAd()
        try {
            if (splashAdJson.isNotEmpty()) {
                binding.tvSkip.text = "跳过  "
                binding.tvSkip.visibility = View.VISIBLE
                // A malformed stored JSON throws and goes to the catch, which moves straight to
                // the main screen.
                splashAdData = GsonProvider.gson.fromJson(splashAdJson,
                    SplashAdBean.SplashAdData::class.java)

                ImageLoader.loadImage(splashAdData?.onpic, binding.ivAd)

                // Example: the first tick reports about 2999 ms, shown as 2 because the division
                // truncates, followed by 1. onFinish fires after about three seconds.
                countDownTimer = object : CountDownTimer(3000, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvSkip.text = "跳过  ${millisUntilFinished / 1000}"
                    }

                    override fun onFinish() {
                        finishSplash()
                    }
                }.start()
            } else {
                finishSplash()
            }
        } catch (e: Exception) {
            finishSplash()
        }
    }

    private fun finishSplash() {
        // Cancelling first stops a skip followed by the timer's onFinish from opening the main
        // screen twice.
        countDownTimer?.cancel()
        AppDomainManager.instance.toMain(activityContext)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timer from calling finishSplash after the activity is gone, for example
        // after Back.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
