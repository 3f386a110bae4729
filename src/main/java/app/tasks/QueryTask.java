/*
 * Runnable whose type picks one of several background jobs. One loads a quote by id from the
 * bundled quotes database, shows its text, then looks the quote up in the collection database and
 * hands the result to a UI-thread setup task. Another fills a Quotes activity's list with one
 * 500-quote page and builds its adapter. A third delivers a value once through a provider.
 * Database work runs inside run itself, while view changes are posted with runOnUiThread.
 */
package app.tasks;

import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alvinex.reader.App;
import com.alvinex.reader.AppDatabase;
import com.alvinex.reader.CollectionDatabase;
import com.alvinex.reader.Detail;
import com.alvinex.reader.Quotes;

import app.quotes.ui.CollectionIconSetup;
import app.quotes.ui.QuoteEntity;
import app.quotes.ui.QuoteItem;
import app.quotes.ui.QuotesAdapter;
import app.quotes.ui.QuotesTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import databinding.QuoteScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QueryTask implements Runnable {
   // Selects which of the merged tasks this instance runs.
   public final int type;
   public final Object first;
   public final Object second;

   @Override
   public final void run() {
      switch (type) {
      case 0: {
         QueryHolder holder = (QueryHolder) this.first;
         String query = (String) this.second;
         holder.queryCallback.onQuery(query, new ArrayList<>(0));
         return;
      }
      case 1: {
         l6.w_2 provider = (l6.w_2) this.first;
         p6.a_2 value = (p6.a_2) this.second;
         // Throws unless b still equals l6.v_2.a; the block below replaces b, so a second run
         // throws.
         if (provider.b != l6.v_2.a) {
            throw new IllegalStateException("provide() can be called only once.");
         }
         b_2 handler;
         // The handler is taken and cleared, and the value stored, under the provider's lock, so
         // the handoff and the change of b happen together.
         synchronized (provider) {
            handler = provider.a;
            provider.a = null;
            provider.b = value;
         }
         // Throws a NullPointerException if a was already null when it was taken.
         Objects.requireNonNull(handler);
         handler.a(value);
         return;
      }
      case 2: {
         Serializable item = (Serializable) this.first;
         Detail activity = (Detail) this.second;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // On each run, the quotes database is built from the bundled asset and then closed right
         // after its single lookup.
         RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(App.getContext(), AppDatabase.class, "quotes_data.db");
         builder.createFromAsset("database/quotes_data");
         AppDatabase quotesDb = builder.build();
         List<QuoteEntity> quotes = quotesDb.quoteDao().getById(((QuoteItem) item).id);
         quotesDb.close();
         QuoteScreenBinding binding = activity.detailActivity;
         // Kotlin lateinit check: an unset binding throws instead of being used.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailActivity");
            throw null;
         }
         // Views can only be changed on the UI thread, so the text update is posted. quotes.get(0)
         // requires the lookup to have found the id.
         activity.runOnUiThread(() -> ((TextView) binding.loadingOrText).setText(quotes.get(0).text));
         // This database is passed on, with the holder, to CollectionIconSetup, which runs later
         // on the UI thread.
         CollectionDatabase database = Room.databaseBuilder(App.getContext(), CollectionDatabase.class,
               "collection_data").build();
         // ObjectRef and BooleanRef give the posted task shared mutable cells.
         // CollectionUpdateTask replaces the holder's element when it inserts a new row.
         Ref.ObjectRef collectionItem = new Ref.ObjectRef<>();
         Collection collection = database.collectionDao().getByQuotesQid(quotes.get(0).id);
         collectionItem.element = collection;
         Ref.BooleanRef saved = new Ref.BooleanRef();
         // saved is true only for a non-null, non-empty result; null and empty both count as not
         // saved.
         saved.element = !(collection == null || collection.isEmpty());
         activity.runOnUiThread(new CollectionIconSetup(saved, activity, database, collectionItem, quotes));
         return;
      }
      default: {
         Serializable item = (Serializable) this.first;
         Quotes activity = (Quotes) this.second;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Each page holds 500 quotes.
         int start = ((QuoteItem) item).id * 500;
         RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(App.getContext(), AppDatabase.class, "quotes_data.db");
         builder.createFromAsset("database/quotes_data");
         AppDatabase quotesDb = builder.build();
         // For page id 2, start is 1000, and getRange receives 1000 and 1500 as its first two
         // arguments.
         for (QuoteEntity quote : quotesDb.quoteDao().getRange(start, start + 500, 0, 100)) {
            String text = quote.text;
            // Null text becomes an empty string, so QuoteItem never gets null text; author is
            // passed through unchanged.
            if (text == null) {
               text = "";
            }
            activity.quoteList.add(new QuoteItem(quote.id, text, quote.author));
         }
         quotesDb.close();
         // The adapter is built on this thread over the filled list, and only QuotesTask with code
         // 1 is posted to the UI thread.
         activity.adapter = new QuotesAdapter(activity.quoteList);
         activity.runOnUiThread(new QuotesTask(activity, 1));
         return;
      }
      }
   }

   /**
    * Type 2 loads one quote for the Detail screen.
    */
   public QueryTask(Serializable first, Detail second) {
      this.type = 2;
      this.first = first;
      this.second = second;
   }

   /**
    * Type 3 loads a page of quotes for the Quotes screen.
    */
   public QueryTask(Serializable first, Quotes second) {
      this.type = 3;
      this.first = first;
      this.second = second;
   }

   /**
    * Type 1 performs the provider delivery.
    */
   public QueryTask(l6.w_2 first, p6.a_2 second) {
      this.type = 1;
      this.first = first;
      this.second = second;
   }
}
