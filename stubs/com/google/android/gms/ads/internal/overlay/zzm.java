// Stand-in for a Google Mobile Ads SDK internal (shortened name zzm): shows an ad overlay through zza(...).
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public class zzm {
    public static Context context;
    public static AdOverlayInfoParcel parcel;
    public static boolean flag;

    public static void zza(Context context, AdOverlayInfoParcel parcel, boolean flag) {
        zzm.context = context;
        zzm.parcel = parcel;
        zzm.flag = flag;
    }
}
