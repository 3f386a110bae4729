// Stand-in for a Google Play services internal (shortened name l4.w_2): an account response with a result s; o() hands
// back the account accessor.
package l4;

import i4.b_2;

public class w_2 {
    public b_2 s;
    public e_2 accessor;

    public e_2 o() {
        return accessor;
    }
}
