// Stand-in for a Firebase-style component internal (shortened name n6.b_2): an event handler; it
// keeps the events it is handed.
package n6;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<a_2> received = new ArrayList<>();

    public void a(a_2 event) {
        received.add(event);
    }
}
