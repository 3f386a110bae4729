// Stand-in for a Google Mobile Ads SDK internal (shortened name n9): the media player state that case 19 updates,
// with its f(...) and p(...) calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import t4.t22;
import t4.ux1;
import t4.x50;

public class n9 {
    public int y;
    public int z;
    public boolean A;
    public int B;
    public ux1 T;
    public int U;
    public long V;
    public List<Object> n = new ArrayList<>();
    public Object p;
    public Object[] fArgs;
    public Object[] pArgs;

    public void f(x50 timeline, t22 periodId, long positionUs) {
        fArgs = new Object[] {timeline, periodId, positionUs};
    }

    public void p(ux1 info, int a, int b, boolean c, boolean d, int e, long f, int g) {
        pArgs = new Object[] {info, a, b, c, d, e, f, g};
    }
}
