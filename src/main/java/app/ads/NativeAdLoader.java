package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.quotes.ui.AdConfig;
import app.tasks.NativeAdCallbacks;
import i7.k_2;
import q7.a_2;
import r7.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class NativeAdLoader {
    public final Application application;
    public final List<NativeAd> nativeAds;
    public boolean loading;

    public AdConfig config;

    public a_2<k_2> loadFailedCallback;
    public a_2<k_2> openedCallback;

    public NativeAdLoader(Application application) {
        this.application = application;
        this.nativeAds = new ArrayList();

        config = new AdConfig(0, 0, 0, 0, 0, 0, 0, 127);
    }

    public final void fetchAd(String id, boolean lazy) {
        // Every early exit still runs and clears loadFailedCallback. No request is made while ads
        // are cached, while AdManager is disabled, or while adsEnabled is zero.
        if (!AdManager.companion.getInstance().enabled || !nativeAds.isEmpty() || config.adsEnabled == 0) {
            clearLoadCallback();
            return;
        }

        // Only one request runs at a time. The failure listener resets loading.
        if (!loading && !loading) {
            // set loading first
            loading = true;

            AdLoader.Builder builder = new AdLoader.Builder(this.application, id);

            final j_2<NativeAd> nativeAdRef = new j_2<>();
            builder.forNativeAd(new NativeAdCallbacks(nativeAdRef, this));

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    clearLoadCallback();
                    loading = false;
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                    // On open, the ad held in nativeAdRef.q is destroyed if set. openedCallback
                    // then runs once and is dropped.
                    NativeAd nativeAd = nativeAdRef.q;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    a_2<k_2> callback = openedCallback;
                    if (callback != null) {
                        callback.b();
                    }

                    openedCallback = null;
                }
            }).build();

            AdRequest request = new AdRequest.Builder().build();

            // Lazy mode asks for up to two ads in one request. Otherwise a single ad is requested.
            if (lazy) {
                adLoader.loadAds(request, 2);
                return;
            }

            adLoader.loadAd(request);
            return;
        }
    }

    /**
     * Runs loadFailedCallback at most once. Later calls do nothing until it is set again.
     */
    public final void clearLoadCallback() {
        a_2<k_2> callback = loadFailedCallback;
        if (callback != null) {
            callback.b();
        }
        loadFailedCallback = null;
    }

    public final boolean hasAds() {
        return !nativeAds.isEmpty();
    }

    /**
     * Removes and returns the oldest cached ad, or returns null when none is cached.
     */
    public final NativeAd takeAd() {
        if (!nativeAds.isEmpty()) {
            if (nativeAds.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return nativeAds.remove(0);
        }
        return null;
    }
}
