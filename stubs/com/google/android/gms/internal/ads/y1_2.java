// Stand-in for a Google Mobile Ads SDK internal (shortened name y1_2): the player listener type; TaskRunnable casts it to z1_2.
package com.google.android.gms.internal.ads;

public interface y1_2 {
}
