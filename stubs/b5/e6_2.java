// Stand-in for a measurement SDK internal (shortened name b5.e6_2): the remote service client: o() says whether it
// is already connected, e_4 holds the service.
package b5;

public class e6_2 {
    public boolean connected;
    public Object b;
    public m3_2 e_4;

    public boolean o() {
        return connected;
    }

    public void i() {
    }

    public void t() {
    }

    public void s() {
    }
}
