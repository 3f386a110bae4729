// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.yx1): a timeline made of the timelines h.
package t4;

public class yx1 extends x50 {
    public x50[] h;
}
