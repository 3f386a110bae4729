// Stand-in for an ad SDK internal (shortened name t4.tn): the flags that turn on adapters per
// request type.
package t4;

public final class tn {
    public static final f_2 b = new f_2();
    public static final f_2 c = new f_2();
    public static final f_2 d = new f_2();
    public static final f_2 e = new f_2();
}
