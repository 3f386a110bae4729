// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.v91): a message sink; b.zza(message) receives it.
package t4;

public class v91 {
    public B b = new B();

    public static class B {
        public String given;

        public void zza(String message) {
            given = message;
        }
    }
}
