// Stand-in for an ad SDK internal (shortened name t4.wm): the table of configuration flags that
// the project's code reads through zzay.zzc().a(flag).
package t4;

public final class wm {
    public static final rm Q = new rm("Q");
    public static final rm t1 = new rm("t1");
    public static final rm b4 = new rm("b4");
    public static final rm c4 = new rm("c4");
}
