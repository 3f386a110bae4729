// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.lr1): decoder counters (opaque here).
package t4;

public class lr1 {
}
