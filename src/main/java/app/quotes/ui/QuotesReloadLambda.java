/*
 * Zero-argument callback that shows the quotes screen's native ad. QuotesTask assigns it to
 * onLoaded just before starting a new fetch.
 */
package app.quotes.ui;

import com.alvinex.reader.Quotes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuotesReloadLambda extends Lambda implements Function0 {
    public final Quotes quotes;
    public QuotesReloadLambda(Quotes quotes) { super(0); this.quotes = quotes; }
    @Override
    public Object invoke() {
        quotes.showNativeAd();
        return Unit.INSTANCE;
    }
}
