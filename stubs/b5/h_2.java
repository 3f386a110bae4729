// Stand-in for a measurement SDK internal (shortened name b5.h_2): a consent value; b(text) makes one and
// h(other) compares with another.
package b5;

public class h_2 {
    public static h_2 next = new h_2();
    public static String parsed;
    public boolean answer;
    public h_2 compared;

    public static h_2 b(String text) {
        parsed = text;
        return next;
    }

    public boolean h(h_2 other) {
        compared = other;
        return answer;
    }
}
