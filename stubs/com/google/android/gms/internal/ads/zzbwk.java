// Stand-in for a Google Mobile Ads SDK internal (shortened name zzbwk): an overlay host whose a is the context used to
// show an overlay.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbwk {
    public Context a;
}
