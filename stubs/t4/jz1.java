// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.jz1): a video listener with source b.
package t4;

public class jz1 {
    public kz1 b;
}
