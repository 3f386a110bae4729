package app.quotes.ui;

import com.google.android.ads.nativetemplates.TemplateView;
import com.alvinex.reader.Detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import t4.te0;

public final class DetailAdLambda extends Lambda implements Function0 {
    public final Detail detail;
    public DetailAdLambda(Detail detail) { super(0); this.detail = detail; }
    @Override
    public Object invoke() {
        // Throws if detailActivity is not yet assigned. Invoke this only after the Detail view is
        // bound.
        te0 binding = detail.detailActivity;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailActivity");
            throw null;
        }
        ((TemplateView) binding.h).a();
        return Unit.INSTANCE;
    }
}
