// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.pe0): a surface owner whose s is cast to b2_2.
package t4;

public class pe0 {
    public Object s;
}
