/*
 * Like AppOpenCallback, but after dismissal or a show failure it also runs owner.onAdClosed,
 * clears it, and calls owner.loadAd(null) to request the next ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.alvinex.reader.dmm.AppOpen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenResetCallback extends FullScreenContentCallback {
    public final AppOpen owner;

    public AppOpenResetCallback(AppOpen appOpen) {
        owner = appOpen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.appOpenAd = null;
        owner.isShowingAd = false;

        Function0<Unit> callback = owner.onAdClosed;
        if (callback != null) {
            callback.invoke();
        }
        // Cleared after the call, so a later event cannot run the same closure again.
        owner.onAdClosed = null;

        owner.loadAd(null);
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.appOpenAd = null;
        owner.isShowingAd = false;

        Function0<Unit> callback = owner.onAdClosed;
        if (callback != null) {
            callback.invoke();
        }
        owner.onAdClosed = null;

        owner.loadAd(null);
    }
}
