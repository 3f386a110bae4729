// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.ty1): an audio counters event.
package t4;

public class ty1 {
    public ky1 time;
    public lr1 counters;
    public int kind;

    public ty1(ky1 time, lr1 counters, int kind) {
        this.time = time;
        this.counters = counters;
        this.kind = kind;
    }
}
