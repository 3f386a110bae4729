// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.dx1): a playback update: info b, count c and the
// optional values e (when d) and g (when f).
package t4;

public class dx1 {
    public ux1 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;
}
