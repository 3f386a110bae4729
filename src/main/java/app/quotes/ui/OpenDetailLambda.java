/*
 * Turns a tapped list position into a QuoteItem, shows and re-requests the interstitial, then
 * opens Detail with that item. The constructor fixes which activity the position indexes into.
 */
package app.quotes.ui;

import android.app.Activity;
import android.content.Intent;

import com.alvinex.reader.Detail;
import com.alvinex.reader.MyCollection;
import com.alvinex.reader.Quotes;

import app.ads.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The list tap of Quotes and of My Collection: shows the cached interstitial, asks for the next
 * one and opens Detail for the tapped quote.
 */
public final class OpenDetailLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Activity activity;

    public OpenDetailLambda(Quotes quotes) {
        // Arity 1, matching Function1's single argument.
        super(1);
        this.activity = quotes;
    }

    public OpenDetailLambda(MyCollection collection) {
        super(1);
        this.activity = collection;
    }

    @Override
    public Unit invoke(Integer position) {
        QuoteItem item;
        if (activity instanceof Quotes) {
            // The position indexes the same quoteList the Quotes adapter shows.
            item = ((Quotes) activity).quoteList.get(position);
        } else {
            CollectionItem saved = ((MyCollection) activity).items.get(position);
            // A saved quote carries no author, so the author is empty. The id is the quote's id,
            // not the saved row's id.
            item = new QuoteItem(saved.quoteId, saved.text, "");
        }
        AdManager manager = AdManager.companion.getInstance();
        manager.interstitial.showAd(activity);
        manager.interstitial.loadAd();
        // Detail starts as soon as showAd and loadAd return.
        activity.startActivity(new Intent(activity, Detail.class).putExtra("item", item));
        return Unit.INSTANCE;
    }
}
