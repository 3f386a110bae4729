// Stand-in for the Google Mobile Ads SDK's native ad loader. A load answers later on the main
// looper: with one native ad per ad asked for, or with nextError when a test has set one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    public static int requests;
    public static LoadAdError nextError;

    public final NativeAd.OnNativeAdLoadedListener adLoadedListener;
    public final AdListener adListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener adLoadedListener, AdListener adListener) {
        this.adLoadedListener = adLoadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        requests++;
        LoadAdError error = nextError;
        nextError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            for (int i = 0; i < count; i++) {
                adLoadedListener.onNativeAdLoaded(new NativeAd(adListener));
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener adLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            adLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adLoadedListener, adListener);
        }
    }
}
