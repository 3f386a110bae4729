// Stand-in for a measurement SDK internal (shortened name b5.m3_2): the remote measurement service (opaque here).
package b5;

public class m3_2 {
}
