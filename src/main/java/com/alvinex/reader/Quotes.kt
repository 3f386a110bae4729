package com.alvinex.reader

import android.os.Bundle

import com.google.android.ads.nativetemplates.TemplateView

import com.alvinex.followersmood.R

import app.ads.AdManager
import app.quotes.ui.QuoteItem
import app.quotes.ui.QuotesAdapter
import app.quotes.ui.QuotesTask
import app.tasks.QueryTask

import base.BaseActivity

import t4.te0

/**
 * One page of quotes (the QuoteItem in the Intent carries the page number as its id).
 */
class Quotes : BaseActivity() {

    companion object {
        const val INITIAL_COUNT = 0
    }

    lateinit var quotesActivity: te0
    @JvmField val quoteList = ArrayList<QuoteItem>()
    lateinit var adapter: QuotesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_quotes, null, false)
        quotesActivity = te0(root.findViewById(R.id.content), null, root.findViewById(R.id.loading),
            root.findViewById(R.id.list), root.findViewById(R.id.template))
        setContentView(root)
        Thread(QueryTask(intent.getSerializableExtra("item")!!, this)).start()
        root.post(QuotesTask(this, 0))
    }

    fun showNativeAd() {
        val ad = AdManager.companion.getInstance().nativeLoader.takeAd() ?: return
        (quotesActivity.h as TemplateView).setNativeAd(ad)
    }
}
