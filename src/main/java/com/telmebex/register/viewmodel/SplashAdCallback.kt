/*
 * Handles the splash-ad response: when the ad carries a picture URL, it loads that image through
 * ImageLoader and saves the ad, serialised with Gson, through AppDomainManager only once the image
 * is ready. A missing picture or any exception while handling the response overwrites the saved ad
 * with an empty string, while a failed request or failed image load leaves it untouched.
 */
package com.telmebex.register.viewmodel

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telmebex.module_common.MainApplication
import com.telmebex.module_common.bean.SplashAdBean
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.GsonProvider
import com.telmebex.module_common.utils.glide.ImageLoader
import callback.ResponseCallback

class SplashAdCallback : ResponseCallback<SplashAdBean>() {
    override fun onSuccess(data: SplashAdBean) {
        try {
            val ad = data.ad
            if (ad.onpic.length > 0) {
                ImageLoader.loadImage(
                    MainApplication.instance,
                    ad.onpic,
                    SplashImageTarget(ad)
                )
            } else {
                AppDomainManager.instance.saveSplashAd("")
            }
        } catch (e: Exception) {
            AppDomainManager.instance.saveSplashAd("")
        }
    }

    /**
     * Holds the ad so it is saved only after its image loads.
     */
    private class SplashImageTarget(
        private val ad: SplashAdBean.SplashAdData
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // If the JSON is null, nothing is written and the previously saved ad stays in place.
            GsonProvider.gson.toJson(ad)?.let {
                AppDomainManager.instance.saveSplashAd(it)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun onFailure(code: Int, message: String?) {
    }
}
