// Stand-in for a measurement SDK internal (shortened name AppMeasurementDynamiteService): the service whose
// q.v().z(callback) receives a callback.
package com.google.android.gms.measurement.internal;

import c2.s_2;

public class AppMeasurementDynamiteService {
    public Host q = new Host();

    public static class Host {
        public Worker worker = new Worker();

        public Worker v() {
            return worker;
        }
    }

    public static class Worker {
        public s_2 given;

        public void z(s_2 callback) {
            given = callback;
        }
    }
}
