// Stand-in for a Google Mobile Ads SDK internal (shortened name f1_2): an error reporter; d(e, f) hands back the
// reporter and a(error, where) reports.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class f1_2 {
    public static f1_2 next = new f1_2();
    public static Context context;
    public static Object info;
    public Throwable error;
    public String where;

    public static f1_2 d(Context context, Object info) {
        f1_2.context = context;
        f1_2.info = info;
        return next;
    }

    public void a(Throwable error, String where) {
        this.error = error;
        this.where = where;
    }
}
