// Stand-in for a Google Play services internal (shortened name w_2): the sign-in callback that receives the accessor,
// scopes or a failure result.
package app.tasks.dispatch;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.a_2;
import i4.b_2;
import l4.e_2;
import java.util.Set;

public class w_2 implements g0_2 {
    public a_2 a;
    public e_2 c;
    public Set<Scope> d;
    public boolean e;
    public b_2 failure;

    public void b(b_2 result) {
        failure = result;
    }
}
