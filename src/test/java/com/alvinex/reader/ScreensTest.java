/*
 * Walks the user's paths through the app: Home to a page of quotes to one quote's detail, and into
 * My Collection, both empty and filled. Each step turns the intent the previous activity started
 * into the next activity through `TestSupport.next`. `waitFor` then pumps the main looper until
 * the background loads have shown their results. Each test starts from a freshly reset AdManager
 * and sets its own config through `config(showAd, adInterstitial)`. The ad SDK classes' static
 * request counters show which ads were asked for.
 */
package com.alvinex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.alvinex.followersmood.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdManager;
import app.quotes.ui.CollectionDao;
import app.quotes.ui.CollectionData;

/** Home, a page of quotes, a quote and My Collection, joined as the user moves through them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    AdManager ads;

    @Before
    public void setUp() {
        ads = TestSupport.resetAds();
    }

    /**
     * A RecyclerView binds rows only when the main looper runs layout, and
     * `findViewHolderForAdapterPosition` gives null until then. Without the wait, the click below
     * would throw a NullPointerException.
     */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * A click listener on the collection button is taken as the sign that the detail screen has
     * finished loading. At that point loadingOrText holds the quote itself.
     */
    static String detailText(Activity from) throws InterruptedException {
        Detail detail = TestSupport.next(from, Detail.class);
        TestSupport.waitFor(detail.detailActivity.collection::hasOnClickListeners);
        return ((TextView) detail.detailActivity.loadingOrText).getText().toString();
    }

    @Test
    public void homeOpensAPageWhoseQuoteOpensDetail() throws Exception {
        // Ads shown, interstitials on.
        ads.setConfig(TestSupport.config(1, 1));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView pages = home.findViewById(R.id.pages);
        // Clicks item 1 (id 1) of the pages list, i.e. the second page. No row view is passed.
        pages.performItemClick(null, 1, 1);
        Quotes quotes = TestSupport.next(home, Quotes.class);
        RecyclerView list = quotes.quotesActivity.list;
        TestSupport.waitFor(() -> list.getAdapter() != null && quotes.quotesActivity.content.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, quotes.quotesActivity.loadingOrText.getVisibility());
        // The page at index 1 is expected to hold exactly 2 quotes.
        assertEquals(2, list.getAdapter().getItemCount());

        tap(list, 1);
        assertEquals("Share the light you were given.", detailText(quotes));
        // The tap asked for an interstitial to show at the next one.
        assertEquals(1, InterstitialAd.requests);

        // The collection button on Home must start MyCollection, or `next` fails.
        home.findViewById(R.id.collection).performClick();
        TestSupport.next(home, MyCollection.class);
    }

    /**
     * The wait accepts either outcome of the load, a list adapter or a non-empty message, so both
     * the empty and the filled collection tests can use it.
     */
    static MyCollection openCollection() throws InterruptedException {
        MyCollection screen = Robolectric.buildActivity(MyCollection.class).setup().get();
        TestSupport.waitFor(() -> screen.myCollection.content.getVisibility() == View.VISIBLE
                && (screen.myCollection.list.getAdapter() != null
                || screen.myCollection.message.length() > 0));
        assertEquals(View.GONE, screen.myCollection.loading.getVisibility());
        return screen;
    }

    @Test
    public void emptyCollectionSaysNoData() throws Exception {
        // Interstitials off here, so only a native ad could be requested, and the check below
        // expects none.
        ads.setConfig(TestSupport.config(1, 0));
        MyCollection screen = openCollection();
        assertEquals("No data", screen.myCollection.message.getText().toString());
        assertNull(screen.myCollection.list.getAdapter());
        // An empty collection asks for no ad.
        assertEquals(0, AdLoader.requests);
    }

    @Test
    public void collectionListsSavedQuotesNewestFirstAndOpensDetail() throws Exception {
        // The rows must show on screen, so this database name has to be the one the collection
        // screen reads.
        CollectionDao dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CollectionDatabase.class,
                "collection_data").build().collectionDao();
        // Room refuses queries on the main thread by default, so the inserts are run through
        // `DataTest.onWorker`.
        DataTest.onWorker(() -> {
            dao.insertAll(new CollectionData(0, 2, "A quiet mind hears the answer first."));
            dao.insertAll(new CollectionData(0, 5, "Every morning is a page you have not read yet."));
            return null;
        });
        MyCollection screen = openCollection();
        // Newest first: quoteId 5, inserted second, is expected at position 0 and quoteId 2 after
        // it.
        assertEquals(5, screen.items.get(0).quoteId);
        assertEquals(2, screen.items.get(1).quoteId);
        // When the list is shown, the message stays empty.
        assertEquals("", screen.myCollection.message.getText().toString());

        tap(screen.myCollection.list, 0);
        assertEquals("Every morning is a page you have not read yet.", detailText(screen));
    }
}
