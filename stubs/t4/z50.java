// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.z50): a player adapter with listener v.
package t4;

import com.google.android.gms.internal.ads.y1_2;

public class z50 {
    public y1_2 v;
}
