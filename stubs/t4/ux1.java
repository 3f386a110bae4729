// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.ux1): playback info: timeline a, period id b,
// positions d and s.
package t4;

public class ux1 {
    public x50 a;
    public t22 b;
    public long d;
    public long s;
}
