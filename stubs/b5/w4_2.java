// Stand-in for a measurement SDK internal (shortened name b5.w4_2): a holder of the scheduler q.
package b5;

public class w4_2 {
    public u6_2 q;
}
