// Stand-in for a Google Play services internal (shortened name d_2): argument checks; e(value) checks a string.
package com.google.android.gms.common.internal;

public class d_2 {
    public static String checked;

    public static void e(String value) {
        checked = value;
    }
}
