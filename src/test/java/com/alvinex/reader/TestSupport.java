package com.alvinex.reader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import app.quotes.ui.AdConfig;
import backend.AdSettingsServer;

/** Shared steps of the tests. */
public final class TestSupport {
    /** The one AdManager as at start: enabled, default AdConfig, no ad cached or loading. */
    public static AdManager resetAds() {
        AdManager m = AdManager.companion.getInstance();
        m.enabled = true;
        m.setConfig(new AdConfig());
        m.nativeLoader.nativeAds.clear();
        m.nativeLoader.loading = false;
        m.nativeLoader.onLoaded = null;
        m.nativeLoader.openedCallback = null;
        m.interstitial.ad = null;
        m.interstitial.loading = false;
        m.appOpen.appOpenAd = null;
        m.appOpen.isShowingAd = false;
        m.appOpen.isLoadingAd = false;
        AdLoader.requests = InterstitialAd.requests = AppOpenAd.requests = 0;
        AdLoader.nextError = null;
        return m;
    }

    public static AdConfig config(int showAd, int adInterstitial) {
        AdConfig c = new AdConfig();
        c.showAd = showAd;
        c.adInterstitial = adInterstitial;
        return c;
    }

    /** Runs the main looper (where background threads post) until cond holds. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
        }
    }

    /** Points the app's api_host setting at host. */
    public static void setHost(String host) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putString("api_host", host).commit();
    }

    /** Starts the ad-settings stand-in on the given file and points the app at it. */
    public static AdSettingsServer startServer(String file) throws Exception {
        AdSettingsServer server = new AdSettingsServer(file);
        setHost(server.host());
        return server;
    }

    /** Creates, under Robolectric, the activity that from started last; it must be a cls. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
