/*
 * Zero-argument callback that shows the quotes screen's native ad. QuotesTask assigns it to
 * onLoaded when an ad load is already under way.
 */
package app.quotes.ui;

import com.alvinex.reader.Quotes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuotesRefreshLambda extends Lambda implements Function0 {
    public final Quotes quotes;
    public QuotesRefreshLambda(Quotes quotes) { super(0); this.quotes = quotes; }
    @Override
    public Object invoke() {
        quotes.showNativeAd();
        return Unit.INSTANCE;
    }
}
