// Stand-in for a Google Play services internal (shortened name d5.l_2): a sign-in response holding a result r and an
// account response s.
package d5;

import i4.b_2;
import l4.w_2;

public class l_2 {
    public b_2 r;
    public w_2 s;
}
