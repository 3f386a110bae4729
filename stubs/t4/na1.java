// Stand-in for an ad SDK internal (shortened name t4.na1): the global switch that createAdapter
// checks before any per-type flag.
package t4;

public final class na1 {
    public static boolean enabled;

    public static boolean a() {
        return enabled;
    }
}
