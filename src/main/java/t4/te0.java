package t4;

import android.view.View;

/**
 * View binding shared by Quotes (d content, f loading, g list, h ad template) and Detail
 * (e collection icon, f quote text, h ad template). A view the screen lacks is null.
 */
public final class te0 {
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public te0(View d, View e, View f, View g, View h) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
