// Stand-in for a measurement SDK internal (shortened name b5.c7_2): app info: package q and consent string L.
package b5;

public class c7_2 {
    public String q;
    public String L;
}
