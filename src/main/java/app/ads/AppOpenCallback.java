/*
 * On dismissal or on a failure to show, clears owner.appOpenAd and isShowingAd, so the owner no
 * longer holds or reports a showing ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.alvinex.reader.dmm.AppOpen;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpen owner;

    public AppOpenCallback(AppOpen appOpen) {
        owner = appOpen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
    }
}
