// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.xa1): a message sink; c.zza(message) receives it.
package t4;

public class xa1 {
    public C c = new C();

    public static class C {
        public String given;

        public void zza(String message) {
            given = message;
        }
    }
}
