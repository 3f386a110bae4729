// Stand-in for the Google Mobile Ads SDK's ad listener: told when a load fails or an ad is opened.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }
}
