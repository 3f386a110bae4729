// Stand-in for a measurement SDK internal (shortened name b5.d6_2): a service connection with flag a and client c.
package b5;

public class d6_2 {
    public boolean a;
    public e6_2 c;
}
