// Stand-in for an ad SDK internal (shortened name t4.ja1): the working adapter, built from a
// context and a request type.
package t4;

import android.content.Context;

public final class ja1 extends ia1 {
    public final Context context;
    public final int type;

    public ja1(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
