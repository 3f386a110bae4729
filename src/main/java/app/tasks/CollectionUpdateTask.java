package app.tasks;

import com.alvinex.reader.CollectionDatabase;
import com.alvinex.reader.Detail;

import app.quotes.ui.CollectionData;
import app.quotes.ui.QuoteEntity;

import java.util.List;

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
         holder.helper.a(query, args);
         return;
      }
      default: {
         r7.j_2 collectionItem = (r7.j_2) this.first;
         CollectionDatabase database = (CollectionDatabase) this.second;
         List quotes = this.third;
         int count = Detail.INITIAL_COUNT;
         d4.e_2.d(collectionItem, "$collection_item");
         d4.e_2.d(database, "$collection_db");
         d4.e_2.d(quotes, "$quotes");
         if (((List) collectionItem.q).isEmpty()) {
            database.collectionDao().save(new CollectionData(0, ((QuoteEntity) quotes.get(0)).id, ((QuoteEntity) quotes.get(0)).text));
            collectionItem.q = database.collectionDao().getByQuoteId(((QuoteEntity) quotes.get(0)).id);
         } else {
            database.collectionDao().save((CollectionData) ((List) collectionItem.q).get(0));
         }
         return;
      }
      }
   }

   public CollectionUpdateTask(r7.j_2 first, CollectionDatabase second, List third) {
      this.type = 1;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
