// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.zf): an entry of lf.D; g() is called on each.
package t4;

public class zf {
    public int gCalls;

    public void g() {
        gCalls++;
    }
}
