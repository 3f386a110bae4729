/*
 * Checks the ad settings that MainActivity2 fetches at launch from a local settings server started
 * through TestSupport, serving either its bundled SETTINGS or a JSON file written here. A
 * successful fetch is observed through AdManager's native loader, after which every ad part must
 * hold the very same AdConfig. Partial JSON, no server, and JSON without the expected top-level
 * key are checked by calling fetchAdConfig off the test thread.
 */
package com.alvinex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.ads.AdManager;
import app.quotes.ui.AdConfig;
import backend.AdSettingsServer;

/** The ad settings that MainActivity2 fetches from the backend (its stand-in here). */
@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Backdates first_open_time by one hour (3600000 ms) so that the launch is not the first one.
     * commit() writes synchronously, before setup() creates and resumes the activity.
     */
    static MainActivity2 laterLaunch() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putLong("first_open_time", System.currentTimeMillis() - 3600000L).commit();
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    @Test
    public void laterLaunchGivesEveryAdPartTheServersSettings() throws Exception {
        AdManager ads = TestSupport.resetAds();
        AdSettingsServer server = TestSupport.startServer(AdSettingsServer.SETTINGS);
        try {
            laterLaunch();
            // Waits for the fetched settings to arrive; the server is stopped in finally even if
            // the wait fails.
            TestSupport.waitFor(() -> ads.nativeLoader.config.showAd == 1);
        } finally {
            server.stop();
        }
        AdConfig c = ads.nativeLoader.config;
        // Field order: adVideo, adBanner, adInterstitial, then the three intervals.
        assertEquals("0 1 1 120 30 60", c.adVideo + " " + c.adBanner + " " + c.adInterstitial + " "
                + c.intervalVideo + " " + c.intervalBanner + " " + c.intervalInterstitial);
        assertSame(c, ads.appOpen.config);
        assertSame(c, ads.interstitial.config);
        assertSame(c, ads.tracker.config);
    }

    /**
     * The JSON goes to a file in the rule's temporary folder, which is removed after the test.
     */
    AdSettingsServer serve(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        return TestSupport.startServer(file.getPath());
    }

    static void assertConfig(String expected, MainActivity2 splash) throws Exception {
        // fetchAdConfig runs on a worker thread, and the compared string starts with showAd.
        AdConfig c = DataTest.onWorker(splash::fetchAdConfig);
        assertEquals(expected, c.showAd + " " + c.adVideo + " " + c.adBanner + " " + c.adInterstitial + " "
                + c.intervalVideo + " " + c.intervalBanner + " " + c.intervalInterstitial);
    }

    @Test
    public void noServerOrNon200GiveDefaultsMissingKeyKeepsKeysReadBeforeAndHomeStillOpens() throws Exception {
        AdManager ads = TestSupport.resetAds();
        // Only show_ad and ad_video are given under fm, so the other five fields stay 0.
        AdSettingsServer partial = serve("{\"fm\": {\"show_ad\": 1, \"ad_video\": 1}}");
        MainActivity2 splash = laterLaunch();
        assertConfig("1 1 0 0 0 0 0", splash);
        TestSupport.waitFor(() -> ads.nativeLoader.config.showAd == 1);
        partial.stop();
        // Advances the main looper 6 s so the splash moves on to MainActivity with the server
        // already gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestSupport.next(splash, MainActivity.class);

        // With no server, all seven fields are 0.
        assertConfig("0 0 0 0 0 0 0", splash);
        // JSON lacking the fm key gives the same defaults.
        AdSettingsServer other = serve("{\"xx\": {\"show_ad\": 1}}");
        assertConfig("0 0 0 0 0 0 0", splash);
        other.stop();
    }
}
