package app.ads;

import android.app.Application;

import app.quotes.ui.AdConfig;

/**
 * The ad tracker AdManager holds; it shares AdManager's AdConfig.
 */
public final class AdTracker {
    public final Application application;
    public AdConfig config = new AdConfig();

    public AdTracker(Application application) {
        this.application = application;
    }
}
