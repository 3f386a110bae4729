// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.cm0): a listener set: b(id, event) queues an event,
// a() dispatches.
package t4;

public class cm0 {
    public int id;
    public Object event;
    public int aCalls;

    public void b(int id, Object event) {
        this.id = id;
        this.event = event;
    }

    public void a() {
        aCalls++;
    }
}
