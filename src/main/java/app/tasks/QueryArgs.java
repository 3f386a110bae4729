package app.tasks;

import java.util.List;

import app.tasks.u_2;

public final class QueryArgs implements a1.f_2 {
   public u_2.d_2 helper;
   public String query;
   public List<Object> args;
}
