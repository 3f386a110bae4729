// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.j01): a load listener; u.d.c.a(error) receives the error.
package t4;

import com.google.android.gms.ads.internal.client.zze;

public class j01 {
    public U u = new U();

    public static class U {
        public D d = new D();
    }

    public static class D {
        public C c = new C();
    }

    public static class C {
        public zze given;

        public void a(zze error) {
            given = error;
        }
    }
}
