/*
 * Checks the quotes listed on a page, the saved-quote star on Detail, and the rules of the
 * collection DAO over the Room database named collection_data. The DAO is built in setUp and
 * always called through onWorker. Screens are opened with open(), which passes a QuoteItem
 * carrying only the id.
 */
package com.alvinex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;

import com.alvinex.followersmood.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.quotes.ui.CollectionDao;
import app.quotes.ui.CollectionData;
import app.quotes.ui.QuoteItem;

/** The bundled quotes, the collection database and saving a quote from Detail. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    CollectionDao dao;

    @Before
    public void setUp() {
        TestSupport.resetAds();
        dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CollectionDatabase.class, "collection_data")
                .build().collectionDao();
    }

    /** Room refuses the main thread, which is the test's: run the DAO on a worker. */
    static <T> T onWorker(Callable<T> call) throws Exception {
        // Each call makes a new single-thread executor. get() blocks until the call ends and
        // rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    static Intent open(Class<?> screen, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("item", new QuoteItem(id, "", ""));
    }

    @Test
    public void pageListsItsQuotesWithNullTextAsEmpty() throws Exception {
        Quotes quotes = Robolectric.buildActivity(Quotes.class, open(Quotes.class, 0)).setup().get();
        TestSupport.waitFor(() -> quotes.quotesActivity.list.isAttachedToWindow() && !quotes.quoteList.isEmpty()
                && quotes.adapter != null && quotes.adapter.getItemCount() > 0);
        // Page 0 holds quotes 1 to 5 in order, and the fourth is listed with empty text.
        assertEquals(5, quotes.quoteList.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, quotes.quoteList.get(i).id);
        }
        assertEquals("", quotes.quoteList.get(3).text);
        assertEquals("Small steps still move you forward.", quotes.quoteList.get(0).text);
    }

    static int icon(Detail detail) {
        // The resource id the star's drawable was created from, which tells the saved and unsaved
        // icons apart.
        return shadowOf(detail.detailActivity.collection.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsQuoteAndIconSavesRemovesAndRestoresIt() throws Exception {
        Detail detail = Robolectric.buildActivity(Detail.class, open(Detail.class, 2)).setup().get();
        ImageView star = detail.detailActivity.collection;
        // Waits for the star's click listener to be set before reading the screen and clicking.
        TestSupport.waitFor(star::hasOnClickListeners);
        assertEquals("A quiet mind hears the answer first.", ((TextView) detail.detailActivity.loadingOrText).getText().toString());
        // my_collection is the unsaved icon, and mycollection the saved one.
        assertEquals(R.mipmap.my_collection, icon(detail));

        star.performClick();
        assertEquals(R.mipmap.mycollection, icon(detail));
        // The saved row is polled for until it appears in the database.
        TestSupport.waitFor(() -> rows(2).size() == 1);
        CollectionData saved = rows(2).get(0);
        assertEquals("A quiet mind hears the answer first.", saved.collectionContent);

        // A Detail opened later reads that the quote is saved.
        Detail again = Robolectric.buildActivity(Detail.class, open(Detail.class, 2)).setup().get();
        TestSupport.waitFor(again.detailActivity.collection::hasOnClickListeners);
        assertEquals(R.mipmap.mycollection, icon(again));

        // A second click removes the row and restores the unsaved icon; a third click saves the
        // quote again, equal to the first saved row.
        star.performClick();
        assertEquals(R.mipmap.my_collection, icon(detail));
        TestSupport.waitFor(() -> rows(2).isEmpty());

        star.performClick();
        TestSupport.waitFor(() -> rows(2).size() == 1);
        assertEquals(saved, rows(2).get(0));
    }

    /**
     * Checked exceptions become AssertionError so that rows() can be called inside waitFor
     * lambdas.
     */
    List<CollectionData> rows(int quoteId) {
        try {
            return onWorker(() -> dao.getByQuotesQid(quoteId));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void collectionDaoRules() throws Exception {
        onWorker(() -> {
            // Id 0 lets Room generate the ids, and a null content is accepted.
            dao.insertAll(new CollectionData(0, 7, "a"), new CollectionData(0, 8, null));
            List<CollectionData> all = dao.getAll();
            // getAll lists newest first: the row for quote 8 comes first with the larger id, and
            // both ids are positive.
            assertEquals(8, all.get(0).quotesQid);
            assertTrue(all.get(0).id > all.get(1).id && all.get(1).id > 0);
            try {
                // Two rows with the same id in one call abort the whole insert, so neither of them
                // is kept.
                dao.insertAll(new CollectionData(50, 1, "x"), new CollectionData(50, 2, "y"));
                fail("a repeated id must abort");
            } catch (SQLiteConstraintException expected) {
            }
            assertEquals(2, dao.getAll().size());
            // Deleting an absent id does nothing; deleting the quote 7 row leaves only quote 8's.
            dao.deleteById(999);
            dao.deleteById(all.get(1).id);
            assertEquals(1, dao.getAll().size());
            assertFalse(dao.getByQuotesQid(8).isEmpty());
            // Assertion failures inside the worker reach the test through get().
            return null;
        });
    }
}
