// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.qm0): a handler given a value through k(value).
package t4;

public class qm0 {
    public sn0 given;

    public void k(sn0 value) {
        given = value;
    }
}
