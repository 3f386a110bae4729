package app.quotes.ui;

/**
 * The ad settings from the app's backend (show_ad .. interval_interstitial). The default, all 0,
 * shows no ads.
 */
public final class AdConfig {
    public int showAd;
    public int adVideo;
    public int adBanner;
    public int adInterstitial;
    public int intervalVideo;
    public int intervalBanner;
    public int intervalInterstitial;
}
