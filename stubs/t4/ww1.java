// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.ww1): a player wrapper around the player q.
package t4;

import com.google.android.gms.internal.ads.n9;

public class ww1 implements kz1, l62 {
    public n9 q;
}
