// Stand-in for an ad SDK internal (shortened name t4.s40): the endpoints selectEndpoint chooses
// between.
package t4;

public enum s40 implements ch1 {
    a, c, e
}
