/*
 * Caches at most one interstitial ad. loadAd requests one when allowed and stores it in ad from
 * the load callback. showAd shows the cached ad and clears ad once it is dismissed or fails to
 * show, so the next loadAd can fetch again. loading blocks overlapping requests and is reset by
 * both load outcomes. config starts as a fresh AdConfig until AdManager.setConfig replaces it.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quotes.ui.AdConfig;

public final class InterstitialManager {
    public InterstitialAd ad;
    public boolean loading;
    public final Application application;

    public AdConfig config;

    public InterstitialManager(Application application) {
        this.application = application;

        config = new AdConfig();
    }

    /**
     * Does nothing when no ad is cached; it never starts a load itself.
     */
    public final void showAd(Activity activity) {
        InterstitialAd ad = this.ad;
        if (ad != null) {
            // The callback is attached before show so that dismissal or a failed show drops the
            // cached ad; onAdShowedFullScreenContent keeps it, so ad stays set while on screen.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    InterstitialManager.this.ad = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    InterstitialManager.this.ad = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });

            InterstitialAd ad1 = this.ad;
            if (ad1 != null) {
                ad1.show(activity);
            }
        }
    }

    /**
     * Starts at most one request. It is skipped while a load is in flight, while AdManager is
     * disabled or an ad is already cached, and unless showAd and adInterstitial are both
     * non-zero.
     */
    public final void loadAd() {
        if (!loading && AdManager.companion.getInstance().enabled) {
                if (ad == null) {
                    if (config.showAd != 0 && config.adInterstitial != 0) {
                        // Set before the request, so a loadAd call arriving before either callback
                        // is skipped.
                        loading = true;

                        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Clearing the flag on failure lets a later loadAd retry.
                                loading = false;
                                ad = null;
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                loading = false;
                                ad = interstitialAd;
                            }
                        };

                        InterstitialAd.load(application, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), callback);
                    }
                }

        }
    }

}
