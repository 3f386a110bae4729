// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.je0): an executor that posts through a remote i and
// reports j(q) when that fails.
package t4;

import android.os.RemoteException;
import r4.b_2;

public class je0 {
    public Remote i;
    public static Object failed;

    public static void j(Object q) {
        failed = q;
    }

    public interface Remote {
        boolean zzb(b_2<?> wrapped) throws RemoteException;
    }
}
