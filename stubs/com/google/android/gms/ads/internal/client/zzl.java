// Stand-in for an ad SDK internal (shortened name zzl): the ad request; CompatUtils only reads
// its zzp value.
package com.google.android.gms.ads.internal.client;

public final class zzl {
    public Object zzp;
}
