/*
 * Zero-argument callback that asks the detail screen to show its native ad and returns Unit,
 * exactly as DetailRefreshLambda does.
 */
package app.quotes.ui;

import com.alvinex.reader.Detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailReloadLambda extends Lambda implements Function0 {
    public final Detail detail;
    public DetailReloadLambda(Detail detail) { super(0); this.detail = detail; }
    @Override
    public Object invoke() {
        detail.showNativeAd();
        return Unit.INSTANCE;
    }
}
