// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.jf): a request whose field c case 1 clears.
package t4;

public class jf {
    public Object c;
}
