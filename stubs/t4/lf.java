// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.lf): the owner whose entries D case 1 walks.
package t4;

import android.util.SparseArray;

public class lf {
    public SparseArray<Object> D = new SparseArray<>();
}
