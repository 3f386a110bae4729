// Stand-in for an ad SDK internal (shortened name t4.lc1): the app stats logger; it keeps every
// call's arguments in order.
package t4;

import java.util.ArrayList;
import java.util.List;

public final class lc1 {
    public final List<Object[]> calls = new ArrayList<>();

    public void b(int code, String text) {
        calls.add(new Object[]{code, text});
    }

    public void c(int code, long value, Throwable error) {
        calls.add(new Object[]{code, value, error});
    }
}
