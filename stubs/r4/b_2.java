// Stand-in for a Google Play services internal (shortened name r4.b_2): a wrapper that carries an object across a
// remote call.
package r4;

public class b_2<T> {
    public T value;

    public b_2(T value) {
        this.value = value;
    }
}
