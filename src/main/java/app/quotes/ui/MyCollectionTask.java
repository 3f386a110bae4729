/*
 * Two-step loader for the collection screen, selected by mode. Mode 0 opens the collection_data
 * database, reads every saved entry and appends a CollectionItem for each to the screen's items
 * list. It then builds the adapter and posts mode 1 through runOnUiThread. Mode 1 shows a "No
 * data" message when the list is empty; otherwise it attaches the adapter, a vertical layout and
 * the item click handler, and arranges for the native ad. Mode 0 must run off the main thread,
 * because the database is built without allowing main-thread queries, and Room rejects those.
 */
package app.quotes.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;

import com.alvinex.reader.App;
import com.alvinex.reader.CollectionDatabase;
import com.alvinex.reader.MyCollection;

import java.util.List;

import app.ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityMyCollectionBinding;

public final class MyCollectionTask implements Runnable {
    public final int mode;
    public final MyCollection collection;

    public MyCollectionTask(MyCollection collection, int mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 reads the saved entries, then posts mode 1 to the UI thread to show them.
            case 0: {
                Intrinsics.checkNotNullParameter(collection, "this$0");
                // A new database handle is built on each run and closed right after getAll, before
                // the rows are mapped.
                CollectionDatabase collectionDb = Room.databaseBuilder(App.getContext(), CollectionDatabase.class, "collection_data").build();
                // getAll returns rows with the highest id first, and that order is kept in the
                // list.
                List<CollectionData> all = collectionDb.collectionDao().getAll();
                collectionDb.close();
                for (CollectionData collectionData : all) {
                    String text = collectionData.collectionContent;
                    // A null content becomes an empty string, so CollectionItem is never given
                    // null text.
                    if (text == null) {
                        text = "";
                    }
                    // Items are appended to whatever collection.items already holds.
                    collection.items.add(new CollectionItem(collectionData.id, collectionData.quotesQid, text));
                }
                // The adapter is given the list that was just filled.
                collection.adapter = new CollectionAdapter(collection.items);
                // Views may only be changed on the UI thread, so the display work is posted as a
                // new task in mode 1.
                collection.runOnUiThread(new MyCollectionTask(collection, 1));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(collection, "this$0");
                // For an empty collection, the loading view's animation is cleared and its image
                // made transparent. The message then reads "No data" at 18 scaled pixels, and no
                // adapter or ad is set up.
                if (collection.items.isEmpty()) {
                    ActivityMyCollectionBinding loadingBinding = collection.myCollection;
                    if (loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCollection");
                        throw null;
                    }
                    loadingBinding.load.setAnimation(null);
                    ActivityMyCollectionBinding imageBinding = collection.myCollection;
                    if (imageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCollection");
                        throw null;
                    }
                    imageBinding.load.setImageResource(android.R.color.transparent);
                    ActivityMyCollectionBinding messageBinding = collection.myCollection;
                    if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCollection");
                        throw null;
                    }
                    messageBinding.message.setText("No data");
                    ActivityMyCollectionBinding messageSizeBinding = collection.myCollection;
                    if (messageSizeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCollection");
                        throw null;
                    }
                    messageSizeBinding.message.setTextSize(18.0f);
                } else {
                    ActivityMyCollectionBinding listBinding = collection.myCollection;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCollection");
                        throw null;
                    }
                    CollectionAdapter currentAdapter = collection.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    listBinding.list.setAdapter(currentAdapter);
                    // Vertical list, not reversed.
                    ActivityMyCollectionBinding layoutBinding = collection.myCollection;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCollection");
                        throw null;
                    }
                    layoutBinding.list.setLayoutManager(new LinearLayoutManager(collection.getBaseContext(), LinearLayoutManager.VERTICAL, false));
                    CollectionAdapter collectionAdapter = collection.adapter;
                    if (collectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Clicking an item goes through OpenDetailLambda bound to this screen.
                    collectionAdapter.itemClickListener = new OpenDetailLambda(collection);
                    // Show the native ad now if loaded, otherwise once loading finishes.
                    AdManager.Companion companion = AdManager.companion;
                    // hasAds means an ad is ready, so it is shown immediately.
                    if (companion.getInstance().nativeLoader.hasAds()) {
                        collection.showNativeAd();
                    } else if (companion.getInstance().nativeLoader.loading) {
                        companion.getInstance().nativeLoader.onLoaded = new MyCollectionRefreshLambda(collection);
                    } else {
                        // Nothing is loaded or loading, so the callback is set before fetchAd to
                        // be in place when the fetch ends. This screen passes false as fetchAd's
                        // second argument, where QuotesTask passes true.
                        companion.getInstance().nativeLoader.onLoaded = new MyCollectionReloadLambda(collection);
                        companion.getInstance().nativeLoader.fetchAd("ca-app-pub-0000000000000000/0000000000", false);
                    }
                }
                break;
            }
        }
    }
}
