// Stand-in for a Firebase-style component internal (shortened name n6.a_2): an event.
package n6;

public final class a_2 {
}
