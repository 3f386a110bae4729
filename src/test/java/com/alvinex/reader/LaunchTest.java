/*
 * Starts the app from the activity the manifest marks as launcher, with the local ad-settings
 * server already answering, and checks the first screen's views, the stored first-open time and
 * the ad settings fetched from that server. It then moves the main looper's clock on until the
 * splash finishes and checks that the home screen follows. The two `print` methods write the
 * visible view tree of each screen to standard output.
 */
package com.alvinex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.AdManager;
import backend.AdSettingsServer;

/**
 * Starts the app as Android does: the manifest's MAIN/LAUNCHER activity, with the ad-settings
 * stand-in running on 127.0.0.1, and prints what each screen shows (README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void firstLaunchShowsSplashThenHome() throws Exception {
        // Reset the shared AdManager before anything starts, so no cached ads, request counts or
        // config from another test carry over. The server must be started before the activity is
        // built, because `startServer` writes the api_host setting the app reads.
        AdManager ads = TestSupport.resetAds();
        AdSettingsServer server = TestSupport.startServer(AdSettingsServer.SETTINGS);
        try {
            Context app = RuntimeEnvironment.getApplication();
            // The launch intent is resolved from the manifest instead of naming a class. The cast
            // a few lines on then requires that this activity is MainActivity2.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            print("Splash", splash);
            databinding.ActivityMain2Binding views = ((MainActivity2) splash).binding;
            assertEquals("Quotes Reader", views.appname.getText().toString());
            assertTrue(views.logo.getDrawable() != null && views.load.isShown());
            // 0 is the default of `getLong`, so a non-zero value shows the splash stored a
            // first-open time.
            assertNotEquals(0L, app.getSharedPreferences("settings", Context.MODE_PRIVATE).getLong("first_open_time", 0));
            // The first launch hands the backend's settings to AdManager (MainActivity2Task mode 0).
            TestSupport.waitFor(() -> ads.nativeLoader.config.showAd == 1);
            // This is read only after the wait above, so it checks the config that came from the
            // backend's answer.
            assertEquals(60, ads.appOpen.config.intervalInterstitial);

            // Robolectric's paused main looper runs only tasks whose delay falls within these 6
            // simulated seconds. The splash must have scheduled its finish inside that span for
            // the next assertion to hold.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertTrue(splash.isFinishing());
            // `next` takes the intent the splash started last, fails unless it names MainActivity,
            // and builds that activity.
            MainActivity home = TestSupport.next(splash, MainActivity.class);
            print("Home", home);
            // The R class here is from the com.alvinex.followersmood package, not the test's own
            // package.
            assertEquals(2, ((AdapterView<?>) home.findViewById(com.alvinex.followersmood.R.id.pages)).getCount());
        } finally {
            server.stop();
        }
    }

    static void print(String screen, Activity activity) {
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ") ==");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    /**
     * Prints one line per visible view, then recurses into children indented by two more spaces. A
     * view that is not VISIBLE is skipped together with its whole subtree. For example, a TextView
     * with id appname one level down prints `  TextView appname: "Quotes Reader"`.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String line = indent + view.getClass().getSimpleName() + id;
        if (view instanceof TextView) {
            line += ": \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView) {
            line += ((ImageView) view).getDrawable() == null ? ": (no image)" : ": (image)";
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                // An adapter holding items A and B appends ": A, B", using each item's toString.
                line += (i == 0 ? ": " : ", ") + list.getItemAtPosition(i);
            }
        }
        System.out.println(line);
        // Children of an AdapterView are not walked, since its items were already listed from the
        // adapter above.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
