/*
 * Zero-argument callback that reaches the detail screen's binding and calls a() on its template
 * view, then returns Unit. It throws if the binding has not been set yet.
 */
package app.quotes.ui;

import com.alvinex.reader.Detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.QuoteScreenBinding;

public final class DetailAdLambda extends Lambda implements Function0 {
    public final Detail detail;
    public DetailAdLambda(Detail detail) { super(0); this.detail = detail; }
    @Override
    public Object invoke() {
        QuoteScreenBinding binding = detail.detailActivity;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailActivity");
            throw null;
        }
        binding.template.a();
        return Unit.INSTANCE;
    }
}
