// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.ky1): an analytics event time (opaque here).
package t4;

public class ky1 {
}
