// Stand-in for a measurement SDK internal (shortened name b5.u6_2): the scheduler cases 24 and 25 drive.
package b5;

import com.google.android.gms.measurement.internal.e_2;

/**
 * Stores each call's arguments in public fields; z, L, b and c return the preset app, stored,
 * checker and log.
 */
public class u6_2 {
    public c7_2 app;
    public String asked;
    public Object[] nArgs;
    public Object[] rArgs;
    public h_2 stored;
    public Object[] sArgs;
    public c7_2 updated;
    public Checker checker = new Checker();
    public e_2.Log log = new e_2.Log();

    public void a() {
    }

    public void g() {
    }

    public Checker b() {
        return checker;
    }

    public e_2.Log c() {
        return log;
    }

    public c7_2 z(String packageName) {
        asked = packageName;
        return app;
    }

    public void n(c_2 property, c7_2 app) {
        nArgs = new Object[] {property, app};
    }

    public void r(c_2 property, c7_2 app) {
        rArgs = new Object[] {property, app};
    }

    public h_2 L(String packageName) {
        return stored;
    }

    public void s(String packageName, h_2 consent) {
        sArgs = new Object[] {packageName, consent};
    }

    public void p(c7_2 app) {
        updated = app;
    }

    public static class Checker {
        public void i() {
        }
    }
}
