/*
 * Zero-argument callback that shows the collection screen's native ad. MyCollectionTask assigns it
 * to the native loader's onLoaded when a load is already under way.
 */
package app.quotes.ui;

import com.alvinex.reader.MyCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyCollectionRefreshLambda extends Lambda implements Function0 {
    public final MyCollection collection;
    public MyCollectionRefreshLambda(MyCollection collection) { super(0); this.collection = collection; }
    @Override
    public Object invoke() {
        collection.showNativeAd();
        return Unit.INSTANCE;
    }
}
