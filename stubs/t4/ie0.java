// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.ie0): a runnable carrying the value q.
package t4;

public class ie0 implements Runnable {
    public Object q;

    public void run() {
    }
}
