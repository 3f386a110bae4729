/*
 * Runnable that restores the saved-state icon on the detail screen and then wires the collection
 * view's click handler. When the shared flag is true it shows the mycollection icon; when false it
 * leaves the icon as it is. The listener receives the same flag, database and item references, so
 * a flip it makes is seen by every holder of those refs. Because it touches views, it has to run
 * on the UI thread.
 */
package app.quotes.ui;

import com.alvinex.followersmood.R;
import com.alvinex.reader.CollectionDatabase;
import com.alvinex.reader.Detail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import databinding.QuoteScreenBinding;

public final class CollectionIconSetup implements Runnable {
    /**
     * Shared, mutable saved flag; true means the quote is currently in the collection.
     */
    public final Ref.BooleanRef collection;
    public final Detail detail;
    public final CollectionDatabase collectionDb;
    public final Ref.ObjectRef collectionItem;
    public final List quotes;

    public CollectionIconSetup(Ref.BooleanRef collection, Detail detail, CollectionDatabase collectionDb, Ref.ObjectRef collectionItem, List quotes) {
        this.collection = collection;
        this.detail = detail;
        this.collectionDb = collectionDb;
        this.collectionItem = collectionItem;
        this.quotes = quotes;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(collection, "$collection");
        Intrinsics.checkNotNullParameter(detail, "this$0");
        Intrinsics.checkNotNullParameter(collectionDb, "$collection_db");
        Intrinsics.checkNotNullParameter(collectionItem, "$collection_item");
        Intrinsics.checkNotNullParameter(quotes, "$quotes");

        if (collection.element) {
            // Throws if the detail binding was never assigned.
            QuoteScreenBinding binding = detail.detailActivity;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailActivity");
                throw null;
            }
            binding.collection.setImageResource(R.mipmap.mycollection);
        }

        QuoteScreenBinding binding = detail.detailActivity;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailActivity");
            throw null;
        }
        binding.collection.setOnClickListener(new CollectionToggleListener(collection, detail, collectionDb, collectionItem, quotes));
    }
}
