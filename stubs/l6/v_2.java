// Stand-in for a Firebase-style component internal (shortened name l6.v_2): the marker of a
// provider that has no value yet.
package l6;

public final class v_2 {
    public static final Object a = new Object();
}
