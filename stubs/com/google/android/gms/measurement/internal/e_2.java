// Stand-in for a measurement SDK internal (shortened name e_2): a component whose c() hands back the log with
// channels n and o.
package com.google.android.gms.measurement.internal;

public class e_2 {
    public Log log = new Log();

    public Log c() {
        return log;
    }

    public static class Log {
        public Channel n = new Channel();
        public Channel o = new Channel();
    }

    public static class Channel {
        public String message;
        public Object[] args;

        public void a(String message) {
            this.message = message;
        }

        public void c(String message, Object first, Object second) {
            this.message = message;
            args = new Object[] {first, second};
        }
    }
}
