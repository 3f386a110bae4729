/*
 * Zero-argument callback that moves from MainActivity2 to MainActivity, finishes the first and
 * returns Unit. It matches the non-zero mode of MainActivity2Task.
 */
package app.quotes.ui;

import android.content.Intent;

import com.alvinex.reader.MainActivity;
import com.alvinex.reader.MainActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivity2RedirectLambda extends Lambda implements Function0 {
    public final MainActivity2 activity;
    public MainActivity2RedirectLambda(MainActivity2 activity) { super(0); this.activity = activity; }
    @Override
    public Object invoke() {
        // Skipped when the activity is already finishing, so a call after finish() opens no second
        // MainActivity.
        if (!activity.isFinishing()) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
