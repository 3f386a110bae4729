// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.j50): a surface listener told through zzv().
package t4;

public class j50 {
    public int zzvCalls;

    public void zzv() {
        zzvCalls++;
    }
}
