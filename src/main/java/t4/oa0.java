package t4;

import android.view.View;

/**
 * View binding of My Collection: s list, t content, u message, v loading image, w loading.
 */
public final class oa0 {
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;

    public oa0(View s, View t, View u, View v, View w) {
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
