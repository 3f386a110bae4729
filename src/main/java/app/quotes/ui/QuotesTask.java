/*
 * Runnable for the quotes screen whose work is chosen by mode. Mode 0 swaps the loading view for
 * the content view. Any other mode attaches the adapter, a vertical layout and the item click
 * handler to the list. It then shows the native ad at once, waits for a running load, or starts a
 * new fetch. Both modes touch views, so they belong on the UI thread.
 */
package app.quotes.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvinex.reader.Quotes;

import app.ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import databinding.QuoteScreenBinding;

public final class QuotesTask implements Runnable {
    public final int mode;
    public final Quotes quotes;

    public QuotesTask(Quotes quotes, int mode) {
        this.mode = mode;
        this.quotes = quotes;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(quotes, "this$0");
                QuoteScreenBinding contentBinding = quotes.quotesActivity;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quotesActivity");
                    throw null;
                }
                // The content becomes visible, and loadingOrText is removed from the layout with
                // GONE, so it takes no space.
                contentBinding.content.setVisibility(View.VISIBLE);
                QuoteScreenBinding loadingBinding = quotes.quotesActivity;
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quotesActivity");
                    throw null;
                }
                loadingBinding.loadingOrText.setVisibility(View.GONE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(quotes, "this$0");
                QuoteScreenBinding listBinding = quotes.quotesActivity;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quotesActivity");
                    throw null;
                }
                // quotes.adapter must be assigned before this mode runs, or an
                // UninitializedPropertyAccessException is thrown. There is no empty-list branch
                // here; whatever the adapter holds is attached.
                QuotesAdapter currentAdapter = quotes.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listBinding.list.setAdapter(currentAdapter);
                // Vertical list, not reversed.
                QuoteScreenBinding layoutBinding = quotes.quotesActivity;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quotesActivity");
                    throw null;
                }
                layoutBinding.list.setLayoutManager(new LinearLayoutManager(quotes.getBaseContext(), LinearLayoutManager.VERTICAL, false));
                QuotesAdapter quotesAdapter = quotes.adapter;
                if (quotesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Clicks go through OpenDetailLambda bound to this screen.
                quotesAdapter.itemClickListener = new OpenDetailLambda(quotes);
                // Show the native ad now if loaded, otherwise once loading finishes.
                AdManager.Companion companion = AdManager.companion;
                if (companion.getInstance().nativeLoader.hasAds()) {
                    quotes.showNativeAd();
                } else if (companion.getInstance().nativeLoader.loading) {
                    // A load is already running: only the callback is replaced, and no second
                    // fetch starts.
                    companion.getInstance().nativeLoader.onLoaded = new QuotesRefreshLambda(quotes);
                } else {
                    // The callback is set before fetchAd so it is in place when the fetch ends.
                    // This screen passes true as the second argument; the collection screen passes
                    // false.
                    companion.getInstance().nativeLoader.onLoaded = new QuotesReloadLambda(quotes);
                    companion.getInstance().nativeLoader.fetchAd("ca-app-pub-0000000000000000/0000000000", true);
                }
                break;
            }
        }
    }
}
