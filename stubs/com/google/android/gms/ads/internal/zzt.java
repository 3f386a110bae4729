// Stand-in for a Google Mobile Ads SDK internal (shortened name zzt): static access to the app context (zzb().b())
// and the error-report source (zzo()).
package com.google.android.gms.ads.internal;

import android.content.Context;
import com.google.android.gms.internal.ads.s1_2;

public class zzt {
    public static zzt instance = new zzt();
    public static s1_2 reportSource = new s1_2();
    public Context context;

    public static zzt zzb() {
        return instance;
    }

    public Context b() {
        return context;
    }

    public static void zzj() {
    }

    public static s1_2 zzo() {
        return reportSource;
    }
}
