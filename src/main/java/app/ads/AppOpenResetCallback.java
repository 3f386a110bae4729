package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.alvinex.reader.dmm.AppOpen;

import i7.k_2;
import q7.a_2;

public final class AppOpenResetCallback extends FullScreenContentCallback {
    public final AppOpen owner;

    public AppOpenResetCallback(AppOpen appOpen) {
        owner = appOpen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // State is cleared first so onAdClosed sees no ad showing. The callback runs at most once
        // per show, then a fresh ad load starts.
        owner.appOpenAd = null;
        owner.isShowingAd = false;

        a_2<k_2> callback = owner.onAdClosed;
        if (callback != null) {
            callback.b();
        }
        // Nulling after the call also discards any callback registered from inside onAdClosed.
        owner.onAdClosed = null;

        owner.loadAd(null);
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.appOpenAd = null;
        owner.isShowingAd = false;

        a_2<k_2> callback = owner.onAdClosed;
        if (callback != null) {
            callback.b();
        }
        owner.onAdClosed = null;

        owner.loadAd(null);
    }
}
