// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.i91): an event handed to m91 (opaque here).
package t4;

public class i91 {
}
