// Stand-in for a Firebase-style component internal (shortened name p6.a_2): a provided value.
package p6;

public interface a_2 {
}
