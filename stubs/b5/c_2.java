// Stand-in for a measurement SDK internal (shortened name b5.c_2): a conditional property for package q; s.o() is
// its value or null.
package b5;

public class c_2 {
    public String q;
    public Property s = new Property();

    public static class Property {
        public Object value;

        public Object o() {
            return value;
        }
    }
}
