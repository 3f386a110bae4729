// Stand-in for a Google Play services internal (shortened name e5.t_2): a task completed with a value (m) or an
// exception (l).
package e5;

public class t_2 {
    public Object result;
    public Exception error;

    public void m(Object result) {
        this.result = result;
    }

    public void l(Exception error) {
        this.error = error;
    }
}
