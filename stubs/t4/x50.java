// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.x50): a timeline; o() says whether it is empty.
package t4;

public class x50 {
    public boolean empty;

    public boolean o() {
        return empty;
    }
}
