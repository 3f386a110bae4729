// Stand-in for a Google Mobile Ads SDK internal (shortened name u6_2): a queued request (opaque here).
package com.google.android.gms.internal.ads;

public class u6_2 {
}
