// Stand-in for an ad SDK internal (shortened name t4.ch1): the type of the endpoint that
// CompatUtils.selectEndpoint picks.
package t4;

public interface ch1 {
}
