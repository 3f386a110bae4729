// Stand-in for a Google Mobile Ads SDK internal (shortened name b2_2): a video view holding the surface listener C.
package com.google.android.gms.internal.ads;

import t4.j50;

public class b2_2 {
    public j50 C;
}
