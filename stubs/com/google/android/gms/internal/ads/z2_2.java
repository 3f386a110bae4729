// Stand-in for a Google Mobile Ads SDK internal (shortened name z2_2): a video counters event.
package com.google.android.gms.internal.ads;

import t4.ky1;
import t4.lr1;

public class z2_2 {
    public ky1 time;
    public lr1 counters;

    public z2_2(ky1 time, lr1 counters) {
        this.time = time;
        this.counters = counters;
    }
}
