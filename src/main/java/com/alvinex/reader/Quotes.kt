/*
 * Shows one page of quotes. The binding is built from views found by id, QueryTask runs on a new
 * thread with the Intent's QuoteItem, and QuotesTask is posted to the main thread. quoteList is
 * what QuotesAdapter shows and OpenDetailLambda indexes.
 */
package com.alvinex.reader

import android.os.Bundle

import com.alvinex.followersmood.R

import app.ads.AdManager
import app.quotes.ui.QuoteItem
import app.quotes.ui.QuotesAdapter
import app.quotes.ui.QuotesTask
import app.tasks.QueryTask

import base.BaseActivity

import databinding.QuoteScreenBinding

/**
 * One page of quotes (the QuoteItem in the Intent carries the page number as its id).
 */
class Quotes : BaseActivity() {

    lateinit var quotesActivity: QuoteScreenBinding
    @JvmField val quoteList = ArrayList<QuoteItem>()
    lateinit var adapter: QuotesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_quotes, null, false)
        // There is no collection icon here, so that slot is null, and the loading view takes
        // loadingOrText.
        quotesActivity = QuoteScreenBinding(root.findViewById(R.id.content), null, root.findViewById(R.id.loading),
            root.findViewById(R.id.list), root.findViewById(R.id.template))
        setContentView(root)
        // The page number reaches QueryTask as the id of the Intent's QuoteItem.
        Thread(QueryTask(intent.getSerializableExtra("item")!!, this)).start()
        root.post(QuotesTask(this, 0))
    }

    fun showNativeAd() {
        // Returns without change when takeAd has no ad.
        val ad = AdManager.companion.getInstance().nativeLoader.takeAd() ?: return
        quotesActivity.template.setNativeAd(ad)
    }
}
