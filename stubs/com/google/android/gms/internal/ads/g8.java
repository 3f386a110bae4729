// Stand-in for a Google Mobile Ads SDK internal (shortened name g8): a request queue; t(request) takes a request.
package com.google.android.gms.internal.ads;

public class g8 {
    public u6_2 taken;

    public void t(u6_2 request) {
        taken = request;
    }
}
