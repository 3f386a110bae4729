// Stand-in for an ad SDK internal (shortened name t4.rm): one named configuration flag. Its value
// is looked up through zzay.zzc().a(flag).
package t4;

public final class rm {
    public final String name;

    public rm(String name) {
        this.name = name;
    }
}
