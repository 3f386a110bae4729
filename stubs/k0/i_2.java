// Stand-in for a Google Mobile Ads SDK internal (shortened name k0.i_2): a pair of counts q and r.
package k0;

public class i_2 {
    public int q;
    public int r;
}
