/*
 * Holds only the query callback that the tasks' case 0 branches invoke.
 */
package app.tasks;

import androidx.room.RoomDatabase;

public final class QueryHolder implements a1.a_2 {
   public RoomDatabase.QueryCallback queryCallback;
}
