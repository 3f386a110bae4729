package com.alvinex.reader

import android.os.Bundle

import com.alvinex.followersmood.R

import app.ads.AdManager
import app.quotes.ui.DetailAdLambda
import app.quotes.ui.DetailRefreshLambda
import app.quotes.ui.DetailReloadLambda
import app.tasks.QueryTask

import base.BaseActivity

import databinding.QuoteScreenBinding

/**
 * One quote (the QuoteItem in the Intent) and the icon that saves it to / removes it from the collection.
 */
class Detail : BaseActivity() {

    lateinit var detailActivity: QuoteScreenBinding

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_detail, null, false)
        detailActivity = QuoteScreenBinding(null, root.findViewById(R.id.collection), root.findViewById(R.id.text),
            null, root.findViewById(R.id.template))
        setContentView(root)
        Thread(QueryTask(intent.getSerializableExtra("item")!!, this)).start()

        // Show the native ad now if loaded, otherwise once loading finishes.
        val loader = AdManager.companion.getInstance().nativeLoader
        if (loader.hasAds()) {
            showNativeAd()
        } else if (loader.loading) {
            loader.onLoaded = DetailRefreshLambda(this) as () -> Unit
        } else {
            loader.onLoaded = DetailReloadLambda(this) as () -> Unit
            loader.fetchAd("ca-app-pub-0000000000000000/0000000000", false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun showNativeAd() {
        val loader = AdManager.companion.getInstance().nativeLoader
        val ad = loader.takeAd() ?: return
        // An opened ad is destroyed by the loader; DetailAdLambda then drops it from the view.
        loader.openedCallback = DetailAdLambda(this) as () -> Unit
        detailActivity.template.setNativeAd(ad)
    }
}
