// Stand-in for a Google Play services internal (shortened name i4.b_2): a connection result with a code; p() says
// whether it succeeded.
package i4;

public class b_2 {
    public int code;
    public boolean success;

    public b_2(int code) {
        this.code = code;
    }

    public boolean p() {
        return success;
    }
}
