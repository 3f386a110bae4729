// Stand-in for a Google Mobile Ads SDK internal (shortened name t4.m91): an event source; f.c.P(event) receives the event.
package t4;

public class m91 {
    public F f = new F();

    public static class F {
        public C c = new C();
    }

    public static class C {
        public i91 given;

        public void P(i91 event) {
            given = event;
        }
    }
}
