/*
 * Runs the launch splash screen and the start-up ad flow. onCreate stores the first-open time in
 * the "settings" preferences and enables the shared AdManager only within 72 hours of it. It then
 * builds the view binding by hand, shows the loading image and schedules hideSplashRunnable after
 * 6 seconds. On first launch an app-open listener cancels that pending runnable and shows the
 * app-open ad; on later launches a UiTask thread is started instead. fetchAdConfig does blocking
 * network I/O, so it has to be called off the main thread.
 */
package com.alvinex.reader

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.alvinex.followersmood.R

import app.ads.AdManager
import app.ads.AppOpenResetCallback
import app.quotes.ui.AdConfig
import app.quotes.ui.MainActivity2RedirectLambda
import app.quotes.ui.MainActivity2Task
import app.tasks.UiTask

import base.BaseActivity

import databinding.ActivityMain2Binding

import org.json.JSONObject

import java.net.HttpURLConnection
import java.net.URL

class MainActivity2 : BaseActivity() {

    companion object {
        @JvmStatic
        fun showAppOpenAd(activity: MainActivity2) {
            AdManager.companion.getInstance().appOpen.apply {
                @Suppress("UNCHECKED_CAST")
                val adClose = MainActivity2RedirectLambda(activity) as () -> Unit
                onAdClosed = adClose
                if (appOpenAd == null || isShowingAd) {
                    adClose()
                    onAdClosed = null
                    return
                }
                isShowingAd = true
                val callback = AppOpenResetCallback(this)
                appOpenAd?.apply {
                    fullScreenContentCallback = callback
                    show(activity)
                }
            }
        }
    }

    /**
     * Clears the activity reference and close callback held by the shared appOpen object, so it
     * neither keeps this finished activity nor redirects from it later.
     */
    override fun finish() {
        super.finish()
        AdManager.companion.getInstance().appOpen.apply {
            currentActivity = null
            onAdClosed = null
        }
    }

    lateinit var binding: ActivityMain2Binding
    var firstLaunch = true
    /**
     * Posted with a delay in onCreate and removed again by the app-open listener, so it must be
     * the same instance in both calls.
     */
    @JvmField val hideSplashRunnable: Runnable = MainActivity2Task(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val prefs = applicationContext.getSharedPreferences("settings", MODE_PRIVATE)
        var firstOpenTime = prefs.getLong("first_open_time", 0L)
        firstLaunch = firstOpenTime == 0L

        // A stored 0 means the key is absent. Elapsed milliseconds are divided by 3,600,000 and
        // truncated, so 71.9 hours gives 71 and keeps ads enabled, while exactly 72 hours disables
        // them.
        if (firstOpenTime == 0L) {
            firstOpenTime = System.currentTimeMillis()
            prefs.edit().putLong("first_open_time", firstOpenTime).apply()
        }
        // ads stay enabled for the first 72 hours after the first launch
        AdManager.companion.getInstance().enabled = (System.currentTimeMillis() - firstOpenTime) / 3600000 < 72L

        // Each required child is looked up by id, and a missing one throws with its resource name
        // before the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_main2, null, false)
        val appname = ViewBindings.findChildViewById<TextView>(view, R.id.appname)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appname))
        val load = ViewBindings.findChildViewById<ImageView>(view, R.id.load)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.load))
        val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logo))
        binding = ActivityMain2Binding(view as ConstraintLayout, appname, load, logo)
        setContentView(binding.getRoot())
        Glide.with(this).load(R.mipmap.load).into(binding.load)
        // Fallback path: if the app-open listener does not cancel it within 6000 ms,
        // hideSplashRunnable runs.
        binding.getRoot().postDelayed(hideSplashRunnable, 6000)


        AdManager.companion.getInstance().apply {
            setConfig(AdConfig())

            if (firstLaunch) {

                // Removing hideSplashRunnable here stops the timed path from also running once the
                // ad path has taken over.
                appOpen.setListener {

                    binding.getRoot().removeCallbacks(hideSplashRunnable)
                    showAppOpenAd(this@MainActivity2)
                }
                nativeLoader.fetchAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", false)
                Thread(MainActivity2Task(this@MainActivity2, 0)).start()
            } else {

                // 非首次启动
                Thread(UiTask(this@MainActivity2)).start()
            }
        }
    }

    /**
     * On a non-200 response or any exception, returns a default AdConfig.
     */
    fun fetchAdConfig(): AdConfig {
        val cfg=AdConfig()
        val appId = "fm"
        // Uses the stored api_host if present, otherwise the literal default.
        val host = applicationContext.getSharedPreferences("settings", MODE_PRIVATE).getString("api_host", "203.0.113.10")
        val url = "http://$host/index.php/Home/Index/getApi?appid=$appId&version=1.0.2"

        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 8000
            }
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {

                return cfg
            }

            // 读取响应
            val response =  connection.inputStream.bufferedReader()
                .use { it.readText() }

            // 解析 JSON
            JSONObject(response).apply {
                // getInt throws if a key is missing or not numeric. The catch below then returns
                // cfg with only the fields set before that key.
                cfg.showAd=getInt("show_ad")

                cfg.adVideo=getInt("ad_video")
                cfg.adBanner=getInt("ad_banner")
                cfg.adInterstitial=getInt("ad_interstitial")

                cfg.intervalVideo=getInt("interval_video")
                cfg.intervalBanner=getInt("interval_banner")
                cfg.intervalInterstitial=getInt("interval_interstitial")

            }
            cfg
        } catch (e: Exception) {
            e.printStackTrace()
            cfg
        } finally {
            // Runs on every path, including the early return for a non-200 status.
            connection?.disconnect()
        }
    }


}
