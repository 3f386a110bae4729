// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.k62): an audio listener with source b.
package t4;

public class k62 {
    public l62 b;
}
