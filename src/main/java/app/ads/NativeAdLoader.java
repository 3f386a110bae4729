/*
 * Loads native ads through AdLoader and hands them out from the nativeAds list through takeAd.
 * fetchAd starts a request only when the list is empty and no load is in flight; a call made while
 * loading returns without touching onLoaded. onLoaded and openedCallback are one-shot hooks:
 * runOnLoaded fires the first on skipped fetches and on load failure, and onAdOpened fires the
 * second. NativeAdCallbacks is the listener registered for loaded native ads and gets this loader
 * and the shared nativeAdRef.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.quotes.ui.AdConfig;
import app.tasks.NativeAdCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoader {
    public final Application application;
    public final List<NativeAd> nativeAds;
    /**
     * Set by fetchAd; the listener here clears it only on a failed load.
     */
    public boolean loading;

    public AdConfig config;

    public Function0<Unit> onLoaded;
    public Function0<Unit> openedCallback;

    public NativeAdLoader(Application application) {
        this.application = application;
        this.nativeAds = new ArrayList();

        config = new AdConfig();
    }

    public final void fetchAd(String id, boolean lazy) {
        // Every early exit still runs and clears onLoaded. No request is made while ads
        // are cached, while AdManager is disabled, or while showAd is zero.
        if (!AdManager.companion.getInstance().enabled || !nativeAds.isEmpty() || config.showAd == 0) {
            runOnLoaded();
            return;
        }

        if (!loading) {
            // set loading first
            loading = true;

            AdLoader.Builder builder = new AdLoader.Builder(this.application, id);

            // Mutable holder shared by NativeAdCallbacks and onAdOpened, so the open handler acts
            // on whatever element holds when the ad opens.
            final Ref.ObjectRef<NativeAd> nativeAdRef = new Ref.ObjectRef<>();
            builder.forNativeAd(new NativeAdCallbacks(nativeAdRef, this));

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    runOnLoaded();
                    // runOnLoaded runs before loading is cleared, so a fetchAd call made from
                    // onLoaded still sees loading true and does nothing.
                    loading = false;
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                    // On open, the ad held in nativeAdRef.element is destroyed if set. openedCallback
                    // then runs once and is dropped.
                    NativeAd nativeAd = nativeAdRef.element;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    Function0<Unit> callback = openedCallback;
                    if (callback != null) {
                        callback.invoke();
                    }

                    openedCallback = null;
                }
            }).build();

            AdRequest request = new AdRequest.Builder().build();

            // With lazy true, loadAds asks for up to 2 ads in one request; otherwise loadAd asks
            // for one.
            if (lazy) {
                adLoader.loadAds(request, 2);
                return;
            }

            adLoader.loadAd(request);
            return;
        }
    }

    /**
     * Runs onLoaded at most once. Later calls do nothing until it is set again.
     */
    public final void runOnLoaded() {
        Function0<Unit> callback = onLoaded;
        if (callback != null) {
            callback.invoke();
        }
        onLoaded = null;
    }

    public final boolean hasAds() {
        return !nativeAds.isEmpty();
    }

    /**
     * Removes from the front, so ads come out in the order they were added; an empty list gives
     * null.
     */
    public final NativeAd takeAd() {
        if (!nativeAds.isEmpty()) {
            return nativeAds.remove(0);
        }
        return null;
    }
}
