// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.a71): a failure listener; u.d.a(error) receives the error.
package t4;

import com.google.android.gms.ads.internal.client.zze;

public class a71 {
    public U u = new U();

    public static class U {
        public D d = new D();
    }

    public static class D {
        public zze given;

        public void a(zze error) {
            given = error;
        }
    }
}
