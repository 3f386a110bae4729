/*
 * Click handler that toggles whether the current quote is in the collection. It reads the shared
 * flag, shows the icon for the new state, starts a background thread that removes or stores the
 * item, and flips the flag. The flag, item reference and database are shared with
 * CollectionIconSetup, which installs this listener.
 */
package app.quotes.ui;

import android.view.View;

import com.alvinex.followersmood.R;
import com.alvinex.reader.CollectionDatabase;
import com.alvinex.reader.Detail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import databinding.QuoteScreenBinding;

public final class CollectionToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef collection;
    public final Detail detail;
    public final CollectionDatabase collectionDb;
    public final Ref.ObjectRef collectionItem;
    public final List quotes;

    public CollectionToggleListener(Ref.BooleanRef collection, Detail detail, CollectionDatabase collectionDb, Ref.ObjectRef collectionItem, List quotes) {
        this.collection = collection;
        this.detail = detail;
        this.collectionDb = collectionDb;
        this.collectionItem = collectionItem;
        this.quotes = quotes;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(collection, "$collection");
        Intrinsics.checkNotNullParameter(detail, "this$0");
        Intrinsics.checkNotNullParameter(collectionDb, "$collection_db");
        Intrinsics.checkNotNullParameter(collectionItem, "$collection_item");
        Intrinsics.checkNotNullParameter(quotes, "$quotes");

        // Swap the icon and store the change on a worker thread, then flip the saved state.
        Thread t;
        // True means saved, so a click removes the item and shows my_collection. False means not
        // saved, so a click stores it and shows mycollection, the same icon CollectionIconSetup
        // shows for a saved quote.
        if (collection.element) {
            QuoteScreenBinding binding = detail.detailActivity;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailActivity");
                throw null;
            }
            binding.collection.setImageResource(R.mipmap.my_collection);
            t = new Thread(new app.tasks.CollectionRemoveTask(collectionDb, collectionItem));
        } else {
            QuoteScreenBinding binding = detail.detailActivity;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailActivity");
                throw null;
            }
            binding.collection.setImageResource(R.mipmap.mycollection);
            t = new Thread(new app.tasks.CollectionUpdateTask(collectionItem, collectionDb, quotes));
        }
        // Each click starts a fresh thread for its task.
        t.start();
        // The flag flips at once, without waiting for the thread, so a second click acts on the
        // new state even if the previous task is still running.
        collection.element = !collection.element;
    }
}
