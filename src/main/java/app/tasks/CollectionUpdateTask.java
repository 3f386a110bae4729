/*
 * Runnable that stores a quote in the collection database, choosing by whether the shared holder's
 * list is empty. When it is empty, the first quote is inserted and then re-read by its id into the
 * holder. Otherwise the row already held is inserted again. The holder is updated in place, so
 * every holder of the same reference sees the new list.
 */
package app.tasks;

import com.alvinex.reader.CollectionDatabase;

import app.quotes.ui.CollectionData;
import app.quotes.ui.QuoteEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CollectionUpdateTask implements Runnable {
   // Selects which of the merged tasks this instance runs.
   public final int type;
   public final Object first;
   public final Object second;
   public final List third;

   @Override
   public final void run() {
      switch (type) {
      case 0: {
         QueryHolder holder = (QueryHolder) this.first;
         String query = (String) this.second;
         List args = this.third;
         holder.queryCallback.onQuery(query, args);
         return;
      }
      default: {
         Ref.ObjectRef collectionItem = (Ref.ObjectRef) this.first;
         CollectionDatabase database = (CollectionDatabase) this.second;
         List quotes = this.third;
         Intrinsics.checkNotNullParameter(collectionItem, "$collection_item");
         Intrinsics.checkNotNullParameter(database, "$collection_db");
         Intrinsics.checkNotNullParameter(quotes, "$quotes");
         // An empty held list means the quote is not in the collection yet. The new row is read
         // back by quote id so that the holder carries the stored entry.
         if (((List) collectionItem.element).isEmpty()) {
            // quotes must be non-empty, because only its first element is read and get(0) throws
            // on an empty list.
            database.collectionDao().insertAll(new CollectionData(0, ((QuoteEntity) quotes.get(0)).id, ((QuoteEntity) quotes.get(0)).text));
            collectionItem.element = database.collectionDao().getByQuotesQid(((QuoteEntity) quotes.get(0)).id);
         } else {
            // Otherwise the first row already held is inserted again and the holder is left
            // unchanged.
            database.collectionDao().insertAll((CollectionData) ((List) collectionItem.element).get(0));
         }
         return;
      }
      }
   }

   /**
    * Sets type 1, which run handles in its default branch with the holder, database and quote
    * list.
    */
   public CollectionUpdateTask(Ref.ObjectRef first, CollectionDatabase second, List third) {
      this.type = 1;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
