// Stand-in for a Google Mobile Ads SDK internal: the registry that answers flag lookups. It answers
// with the value set for the flag in values (null when none is set).
package com.google.android.gms.ads.internal.client;

import java.util.HashMap;
import java.util.Map;

import t4.rm;

public final class zzay {
    private static final zzay INSTANCE = new zzay();

    public final Map<rm, Object> values = new HashMap<>();

    public static zzay zzc() {
        return INSTANCE;
    }

    public Object a(rm flag) {
        return values.get(flag);
    }
}
