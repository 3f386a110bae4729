// Stand-in for a Google Mobile Ads SDK internal (shortened name q_2): the content fetch task; a(view, content) hands
// back the counts for the view.
package com.google.android.gms.internal.ads;

import android.view.View;
import k0.i_2;

public class q_2 {
    public int v, w, x, y, z, A, B, E;
    public String C;
    public n_2 t;
    public i_2 counts;

    public i_2 a(View view, m_2 content) {
        return counts;
    }
}
