// Stand-in for an ad SDK internal (shortened name t4.ia1): the adapter type; it keeps what the
// configuring calls give it.
package t4;

public abstract class ia1 {
    public boolean zzfCalled;
    public int value;
    public Object zzp;

    public void zzf() {
        zzfCalled = true;
    }

    public void i(int value) {
        this.value = value;
    }

    public void m(Object zzp) {
        this.zzp = zzp;
    }
}
