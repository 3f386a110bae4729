// Stand-in for a Google Play services internal (shortened name e5.h_2): a task (opaque here).
package e5;

public class h_2 {
}
