package app.ads;

import androidx.fragment.app.j0_2;

import com.alvinex.reader.App;
import com.alvinex.reader.dmm.AppOpen;

import app.quotes.ui.AdConfig;
import e.e_2;
import i7.d_2;
import i7.h_2;
import q7.a_2;
import r7.g_2;

public final class AdManager {
    public static final Companion companion = new Companion(null);
    public static final d_2<AdManager> instance = new h_2<>(SingletonInitializer.INSTANCE, null, 2);

    /**
     * Read by InterstitialManager.loadAd and NativeAdLoader.fetchAd. False stops new loads there.
     */
    public boolean enabled = true;
    public final AppOpen appOpen = new AppOpen(App.getInstance());
    public final InterstitialManager interstitial = new InterstitialManager(App.getInstance());
    public final j0_2 tracker = new j0_2(App.getInstance());
    public final NativeAdLoader nativeLoader = new NativeAdLoader(App.getInstance());
    public int launchCount = 0;

    public static final class Companion {
        public Companion(e_2 marker) {
        }

        /**
         * Every caller shares the one AdManager that SingletonInitializer.b builds through
         * instance.
         */
        public final AdManager getInstance() {
            return (AdManager) ((h_2) AdManager.instance).a();
        }
    }

    public static final class SingletonInitializer extends g_2 implements a_2 {
        public static final SingletonInitializer INSTANCE = new SingletonInitializer();

        public SingletonInitializer() {
            super(0);
        }

        @Override
        public Object b() {
            return new AdManager(null);
        }
    }

    public AdManager(e_2 marker) {
    }

    public AdManager() {
    }

    /**
     * All four consumers end up holding the same AdConfig reference. Until this is called, each
     * keeps its own default.
     */
    public final void setConfig(AdConfig value) {
        appOpen.config = value;
        interstitial.config = value;
        tracker.t = value;
        nativeLoader.config = value;
    }
}
