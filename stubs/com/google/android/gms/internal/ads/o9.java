// Stand-in for a Google Mobile Ads SDK internal (shortened name o9): the analytics collector: event times F()/G(),
// last times u and listeners v.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
import t4.cm0;
import t4.ky1;

public class o9 {
    public Map<Integer, ky1> u = new HashMap<>();
    public cm0 v;
    public ky1 fTime;
    public ky1 gTime;

    public ky1 F() {
        return fTime;
    }

    public ky1 G() {
        return gTime;
    }
}
