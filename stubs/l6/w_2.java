// Stand-in for a Firebase-style component internal (shortened name l6.w_2): a provider whose value
// can be provided once. a is the handler waiting for it; b holds v_2.a until the value comes.
package l6;

import app.tasks.b_2;

public final class w_2 {
    public b_2 a;
    public Object b = v_2.a;
}
