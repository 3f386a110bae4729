// Stand-in for a Google Mobile Ads SDK internal (shortened name i0_2): state checks; s(condition) checks a condition.
package com.google.android.gms.internal.ads;

public class i0_2 {
    public static Boolean checked;

    public static void s(boolean condition) {
        checked = condition;
    }
}
