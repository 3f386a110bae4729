/*
 * Runnable for MainActivity2 whose work is chosen by mode. Mode 0 fetches the ad configuration
 * from the activity and stores it in the AdManager singleton. Any other value opens MainActivity
 * and finishes the current activity, unless that activity is already finishing.
 */
package app.quotes.ui;

import android.content.Intent;

import com.alvinex.reader.MainActivity;
import com.alvinex.reader.MainActivity2;

import app.ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity2Task implements Runnable {
    public final int mode;
    public final MainActivity2 activity;

    public MainActivity2Task(MainActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AdConfig config = activity.fetchAdConfig();
                AdManager.companion.getInstance().setConfig(config);
                break;
            }
            // Every non-zero mode lands here; the body matches MainActivity2RedirectLambda.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isFinishing()) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            }
        }
    }
}
