// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.yw1): a player entry holding its timeline b.
package t4;

public class yw1 {
    public x50 b;
}
