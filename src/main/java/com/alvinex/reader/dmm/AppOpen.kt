package com.alvinex.reader.dmm

import android.app.Activity
import android.app.Application

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import app.ads.AdManager
import app.ads.AppOpenCallback
import app.quotes.ui.AdConfig

/**
 * Loads and holds the app-open ad that MainActivity2.showAppOpenAd shows over the splash.
 */
class AppOpen(@JvmField val application: Application) {
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var isShowingAd = false
    @JvmField var isLoadingAd = false
    @JvmField var onAdClosed: (() -> Unit)? = null
    @JvmField var currentActivity: Activity? = null
    @JvmField var config = AdConfig()

    /** Runs [listener] once an app-open ad is ready: at once when one is cached, else after a load it starts. */
    fun setListener(listener: () -> Unit) {
        if (appOpenAd != null) listener() else loadAd(listener)
    }

    /**
     * Starts at most one load, while AdManager is enabled and showAd is on and no ad is cached;
     * [onLoaded] runs when it brings an ad.
     */
    fun loadAd(onLoaded: (() -> Unit)?) {
        if (isLoadingAd || appOpenAd != null || !AdManager.companion.getInstance().enabled || config.showAd == 0) return
        isLoadingAd = true
        AppOpenAd.load(application, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    ad.fullScreenContentCallback = AppOpenCallback(this@AppOpen)
                    appOpenAd = ad
                    onLoaded?.invoke()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }
}
