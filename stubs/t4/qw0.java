// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.qw0): a static value a.
package t4;

public class qw0 {
    public static int a;
}
