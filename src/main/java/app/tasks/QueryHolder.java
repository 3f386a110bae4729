package app.tasks;

import app.tasks.u_2;

public final class QueryHolder implements a1.a_2 {
   public u_2.d_2 helper;
}
