// Stand-in for a Google Mobile Ads SDK internal (shortened name zze): an ad error (opaque here).
package com.google.android.gms.ads.internal.client;

public class zze {
}
