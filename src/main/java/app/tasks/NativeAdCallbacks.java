package app.tasks;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdLoader;
import kotlin.jvm.internal.Ref;

/**
 * Native-ad-loaded listener of NativeAdLoader.fetchAd: keeps the ad in the Ref (so an opened ad
 * can be destroyed), caches it, ends the load and runs the load-end callback.
 */
public final class NativeAdCallbacks implements NativeAd.OnNativeAdLoadedListener {
    public final Ref.ObjectRef<NativeAd> nativeAdRef;
    public final NativeAdLoader loader;

    public NativeAdCallbacks(Ref.ObjectRef<NativeAd> nativeAdRef, NativeAdLoader loader) {
        this.nativeAdRef = nativeAdRef;
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        nativeAdRef.element = nativeAd;
        loader.nativeAds.add(nativeAd);
        loader.loading = false;
        loader.runOnLoaded();
    }
}
