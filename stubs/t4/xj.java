// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.xj): an initializer given a context through a(context).
package t4;

import android.content.Context;

public class xj {
    public Context context;

    public void a(Context context) {
        this.context = context;
    }
}
