// Stand-in for a Google Mobile Ads SDK internal (shortened name s1_2): the source (e, f) an error reporter is made from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class s1_2 {
    public Context e;
    public Object f;
}
