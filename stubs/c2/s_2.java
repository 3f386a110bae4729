// Stand-in for a measurement SDK internal (shortened name c2.s_2): a callback handed to the measurement service (opaque here).
package c2;

public class s_2 {
}
