// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.i40): the SDK logger; zzh logs an error.
package t4;

public class i40 {
    public static String message;
    public static Throwable error;

    public static void zzh(String message, Throwable error) {
        i40.message = message;
        i40.error = error;
    }
}
