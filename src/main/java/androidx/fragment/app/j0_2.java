package androidx.fragment.app;

import android.app.Application;

import app.quotes.ui.AdConfig;

/**
 * The ad tracker AdManager holds; it shares AdManager's AdConfig (t).
 */
public final class j0_2 {
    public final Application application;
    public AdConfig t = new AdConfig();

    public j0_2(Application application) {
        this.application = application;
    }
}
