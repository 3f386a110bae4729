/*
 * Holds one process-wide AdManager that owns four ad helpers, each built with App.getInstance()
 * when the manager is constructed. The manager is created lazily on the first
 * companion.getInstance() call through SingletonInitializer. InterstitialManager.loadAd and
 * NativeAdLoader.fetchAd read enabled before requesting ads. setConfig hands one AdConfig object
 * to all four helpers, so they share it.
 */
package app.ads;

import com.alvinex.reader.App;
import com.alvinex.reader.dmm.AppOpen;

import app.quotes.ui.AdConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AdManager {
    public static final Companion companion = new Companion(null);
    /**
     * LazyKt.lazy with no mode is synchronized, so the initializer runs once even when the first
     * calls race.
     */
    public static final Lazy<AdManager> instance = LazyKt.lazy(SingletonInitializer.INSTANCE);

    public boolean enabled = true;
    public final AppOpen appOpen = new AppOpen(App.getInstance());
    public final InterstitialManager interstitial = new InterstitialManager(App.getInstance());
    public final AdTracker tracker = new AdTracker(App.getInstance());
    public final NativeAdLoader nativeLoader = new NativeAdLoader(App.getInstance());
    public int launchCount = 0;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Every caller shares the one AdManager that SingletonInitializer.invoke builds through
         * instance.
         */
        public final AdManager getInstance() {
            return AdManager.instance.getValue();
        }
    }

    public static final class SingletonInitializer extends Lambda<AdManager> implements Function0<AdManager> {
        public static final SingletonInitializer INSTANCE = new SingletonInitializer();

        public SingletonInitializer() {
            super(0);
        }

        @Override
        public AdManager invoke() {
            return new AdManager(null);
        }
    }

    /**
     * The marker is ignored, and the field initializers run here just as they do for the
     * no-argument constructor.
     */
    public AdManager(DefaultConstructorMarker marker) {
    }

    public AdManager() {
    }

    public final void setConfig(AdConfig value) {
        appOpen.config = value;
        interstitial.config = value;
        tracker.config = value;
        nativeLoader.config = value;
    }
}
