// Stand-in for a Google Play services internal (shortened name e5.n_2): a completion handler: lock r and listener s.
package e5;

public class n_2 {
    public Object r = new Object();
    public d_2 s;
}
