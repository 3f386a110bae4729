// Stand-in for an ad SDK internal (shortened name t4.f_2): a configuration flag whose current
// value g() hands back.
package t4;

public final class f_2 {
    public Object value;

    public Object g() {
        return value;
    }
}
