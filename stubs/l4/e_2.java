// Stand-in for a Google Play services internal (shortened name l4.e_2): an account accessor (an opaque value here).
package l4;

public class e_2 {
}
