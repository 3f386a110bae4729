// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.bd): a value given to the no-op task type 2.
package t4;

public class bd {
}
