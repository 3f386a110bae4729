// Stand-in for an ad SDK internal (shortened name t4.la1): the check deciding whether a request's
// zzp value is passed on to the adapter.
package t4;

public final class la1 {
    public static boolean accepts;

    public static boolean b(Object zzp) {
        return accepts;
    }
}
