package app.tasks;

import com.alvinex.reader.CollectionDatabase;

import java.util.List;

import app.quotes.ui.CollectionData;
import kotlin.jvm.internal.Ref;

/**
 * Removes the current quote from the collection: deletes its saved row by id. Runs off the UI
 * thread, as the DAO blocks.
 */
public final class CollectionRemoveTask implements Runnable {
    public final CollectionDatabase collectionDb;
    public final Ref.ObjectRef collectionItem;

    public CollectionRemoveTask(CollectionDatabase collectionDb, Ref.ObjectRef collectionItem) {
        this.collectionDb = collectionDb;
        this.collectionItem = collectionItem;
    }

    @Override
    public final void run() {
        CollectionData saved = (CollectionData) ((List) collectionItem.element).get(0);
        collectionDb.collectionDao().deleteById(saved.id);
    }
}
