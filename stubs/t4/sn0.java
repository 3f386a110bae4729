// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.sn0): a value handed to qm0.k (opaque here).
package t4;

public class sn0 {
}
