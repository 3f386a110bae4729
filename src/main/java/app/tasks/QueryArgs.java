/*
 * Holds a query callback plus the query and arguments that UiTask passes to it.
 */
package app.tasks;

import java.util.List;

import androidx.room.RoomDatabase;

public final class QueryArgs implements a1.f_2 {
   public RoomDatabase.QueryCallback queryCallback;
   public String query;
   public List<Object> args;
}
