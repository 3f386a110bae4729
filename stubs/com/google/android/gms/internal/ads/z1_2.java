// Stand-in for a Google Mobile Ads SDK internal (shortened name z1_2): a player listener told of prepare (h) and
// errors (e).
package com.google.android.gms.internal.ads;

public class z1_2 implements y1_2 {
    public int hCalls;
    public String what;
    public String detail;

    public void h() {
        hCalls++;
    }

    public void e(String what, String detail) {
        this.what = what;
        this.detail = detail;
    }
}
