// Stand-in for an androidx.sqlite interface under a shortened name (a1.a_2); nothing is called on it.
package a1;

public interface a_2 {
}
