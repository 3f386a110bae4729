// Stand-in for the Google Mobile Ads SDK's native ad. It keeps the listener of the loader that
// brought it (whom a tap on the ad would tell that it opened) and whether it was destroyed.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class NativeAd {
    public final AdListener adListener;
    public boolean destroyed;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
