// Stand-in for an ad SDK internal (shortened name t4.va1): the no-op adapter handed out when no
// flag allows a working one.
package t4;

public final class va1 extends ia1 {
}
