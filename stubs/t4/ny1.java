// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.ny1): a decoder name event.
package t4;

public class ny1 {
    public ky1 time;
    public String name;
    public int kind;

    public ny1(ky1 time, String name, int kind) {
        this.time = time;
        this.name = name;
        this.kind = kind;
    }
}
