/*
 * Zero-argument callback that cancels the pending hideSplashRunnable on MainActivity2 and then
 * shows the app-open ad through MainActivity2.showAppOpenAd.
 */
package app.quotes.ui;

import com.alvinex.reader.MainActivity2;

import databinding.ActivityMain2Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivity2StopLambda extends Lambda implements Function0 {
    public final MainActivity2 activity;
    public MainActivity2StopLambda(MainActivity2 activity) { super(0); this.activity = activity; }
    @Override
    public Object invoke() {
        ActivityMain2Binding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // removeCallbacks drops any posts of that runnable still queued on the root view, so it
        // cannot fire after this point. The binding check above throws first if the binding is
        // unset.
        binding.getRoot().removeCallbacks(activity.hideSplashRunnable);
        MainActivity2.showAppOpenAd(activity);
        return Unit.INSTANCE;
    }
}
