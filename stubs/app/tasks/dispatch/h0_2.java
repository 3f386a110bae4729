// Stand-in for a Google Play services internal (shortened name h0_2): the sign-in coordinator whose callback w,
// scopes t and client v TaskRunnable case 0 reads.
package app.tasks.dispatch;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

public class h0_2 {
    public g0_2 w;
    public Set<Scope> t;
    public Object v;
}
