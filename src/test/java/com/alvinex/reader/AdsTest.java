package com.alvinex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.AdManager;
import app.ads.NativeAdLoader;
import backend.AdSettingsServer;

/** App-open, native and interstitial ads on the stand-in ad service. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    AdManager ads;
    NativeAdLoader loader;
    /**
     * Counts onLoaded calls across one test.
     */
    int callbacks;

    @Before
    public void setUp() {
        ads = TestSupport.resetAds();
        loader = ads.nativeLoader;
        TestSupport.setHost("127.0.0.1:1");
    }

    /**
     * Backdates first_open_time by the given number of hours, then creates and resumes the splash.
     */
    static MainActivity2 launch(long hoursSinceFirst) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putLong("first_open_time", System.currentTimeMillis() - hoursSinceFirst * 3600000L).commit();
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    @Test
    public void adsStayEnabledFor72HoursAfterTheFirstLaunch() {
        // 71 hours after the first open ads are on, and 73 hours after they are off, so the cutoff
        // lies between the two.
        launch(71);
        assertTrue(ads.enabled);
        launch(73);
        assertFalse(ads.enabled);
    }

    /**
     * Opens Quotes for item 0 and waits until its list is attached, filled and given an adapter.
     */
    Quotes openQuotes() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Quotes.class)
                .putExtra("item", new app.quotes.ui.QuoteItem(0, "", ""));
        Quotes quotes = Robolectric.buildActivity(Quotes.class, intent).setup().get();
        TestSupport.waitFor(() -> quotes.quotesActivity.list.isAttachedToWindow() && !quotes.quoteList.isEmpty()
                && quotes.quotesActivity.list.getAdapter() != null);
        return quotes;
    }

    static NativeAd shown(Quotes quotes) {
        return quotes.quotesActivity.template.nativeAd;
    }

    @Test
    public void nativeAdOnQuotesShowsCachedLoadingOrNewlyLoadedAd() throws Exception {
        ads.setConfig(TestSupport.config(1, 0));
        NativeAd cached = new NativeAd(null);
        loader.nativeAds.add(cached);
        // An ad already cached is shown without any new request.
        assertSame(cached, shown(openQuotes()));
        assertEquals(0, AdLoader.requests);

        // While a load is in flight, no request is made and the screen stays without an ad.
        loader.loading = true;
        Quotes waiting = openQuotes();
        assertNull(shown(waiting));
        NativeAd late = new NativeAd(null);
        // The load completing hands its ad to the waiting screen and ends the loading state.
        new app.tasks.NativeAdCallbacks(new kotlin.jvm.internal.Ref.ObjectRef<>(), loader).onNativeAdLoaded(late);
        assertSame(late, shown(waiting));
        assertFalse(loader.loading);

        Quotes fresh = openQuotes();
        // With nothing cached and nothing loading, exactly one request is made.
        assertEquals(1, AdLoader.requests);
        TestSupport.waitFor(() -> shown(fresh) != null);
        // Quotes asks for two ads at once: the second stays cached.
        assertEquals(1, loader.nativeAds.size());
    }

    @Test
    public void nativeLoadIsSkippedWhenOffOrCachedAndEndsOnFailure() throws Exception {
        loader.onLoaded = () -> { callbacks++; return kotlin.Unit.INSTANCE; };
        loader.fetchAd("id", false); // showAd 0
        ads.setConfig(TestSupport.config(1, 0));
        // Disabled ads also skip the request, but onLoaded is still called.
        ads.enabled = false;
        loader.onLoaded = () -> { callbacks++; return kotlin.Unit.INSTANCE; };
        loader.fetchAd("id", false);
        assertEquals(0, AdLoader.requests);
        assertEquals(2, callbacks);

        ads.enabled = true;
        AdLoader.nextError = new LoadAdError("no fill");
        loader.onLoaded = () -> { callbacks++; return kotlin.Unit.INSTANCE; };
        loader.fetchAd("id", false);
        loader.fetchAd("id", false); // one load at a time
        assertTrue(loader.loading);
        // Idling the main looper delivers the failure, which ends loading; only one request and
        // one onLoaded call result from the two fetches.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loader.loading);
        assertEquals(1, AdLoader.requests);
        assertEquals(3, callbacks);
    }

    @Test
    public void openedNativeAdOnDetailIsDestroyedAndDroppedOnce() throws Exception {
        ads.setConfig(TestSupport.config(1, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail.class)
                .putExtra("item", new app.quotes.ui.QuoteItem(1, "", ""));
        Detail detail = Robolectric.buildActivity(Detail.class, intent).setup().get();
        TemplateView template = detail.detailActivity.template;
        TestSupport.waitFor(() -> template.nativeAd != null);
        NativeAd ad = template.nativeAd;

        // Opening the ad destroys it and unbinds it from the template.
        ad.adListener.onAdOpened();
        assertTrue(ad.destroyed);
        assertNull(template.nativeAd);
        // Bound again, the same ad is not dropped on a second open.
        template.setNativeAd(ad);
        ad.adListener.onAdOpened();
        assertSame(ad, template.nativeAd);
    }

    @Test
    public void appOpenAdShowsOverTheSplashOfALaterLaunchThenHomeOpens() throws Exception {
        AdSettingsServer server = TestSupport.startServer(AdSettingsServer.SETTINGS);
        MainActivity2 splash;
        try {
            splash = launch(1);
            // Waits until the splash finishes; the server is stopped in finally even if the wait
            // fails.
            TestSupport.waitFor(splash::isFinishing);
        } finally {
            server.stop();
        }
        // Before the 6 s timer: the ad was shown and closed, and the next one is on its way.
        assertEquals(2, AppOpenAd.requests);
        TestSupport.next(splash, MainActivity.class);
        // The 6 s timer was removed: nothing opens MainActivity a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // After running the looper 7 s ahead, no further activity has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withNoAdOrOneShowingTheSplashGoesStraightOn() {
        MainActivity2 splash = launch(1);
        // With no app-open ad loaded, the splash goes straight on to MainActivity.
        MainActivity2.showAppOpenAd(splash);
        TestSupport.next(splash, MainActivity.class);

        MainActivity2 second = launch(1);
        ads.appOpen.appOpenAd = new AppOpenAd();
        // An ad is loaded but marked as showing, so it is not shown again, and the splash still
        // moves on.
        ads.appOpen.isShowingAd = true;
        MainActivity2.showAppOpenAd(second);
        assertNull(ads.appOpen.appOpenAd.shownIn);
        TestSupport.next(second, MainActivity.class);
    }

    @Test
    public void interstitialLoadsOnlyWhenAllowedAndShowsOnce() throws Exception {
        // Three cases that must not request: ads disabled, and the two configs that each have one
        // value at 0.
        ads.enabled = false;
        ads.setConfig(TestSupport.config(1, 1));
        ads.interstitial.loadAd();
        ads.enabled = true;
        ads.setConfig(TestSupport.config(0, 1));
        ads.interstitial.loadAd();
        ads.setConfig(TestSupport.config(1, 0));
        ads.interstitial.loadAd();
        assertEquals(0, InterstitialAd.requests);

        ads.setConfig(TestSupport.config(1, 1));
        // One request covers the first load, a load while it is in flight, and a load once the ad
        // is cached.
        ads.interstitial.loadAd();
        ads.interstitial.loadAd(); // while loading
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = ads.interstitial.ad;
        ads.interstitial.loadAd(); // while cached
        assertEquals(1, InterstitialAd.requests);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two calls show the ad once and then drop it.
        ads.interstitial.showAd(home);
        ads.interstitial.showAd(home);
        assertEquals(1, ad.shown);
        assertNull(ads.interstitial.ad);
    }
}
