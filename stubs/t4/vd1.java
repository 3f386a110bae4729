// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.vd1): a client made by a(context, name, extra).
package t4;

import android.content.Context;

public class vd1 {
    public Context context;
    public String name;
    public Object extra;

    public static vd1 a(Context context, String name, Object extra) {
        vd1 client = new vd1();
        client.context = context;
        client.name = name;
        client.extra = extra;
        return client;
    }
}
