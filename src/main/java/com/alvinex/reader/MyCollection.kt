/*
 * Inflates the collection screen and fills ActivityMyCollectionBinding from it. It then starts
 * MyCollectionTask on a new thread and posts UiTask to run later on the main thread. items is the
 * list CollectionAdapter shows and OpenDetailLambda indexes by tapped position.
 */
package com.alvinex.reader

import android.os.Bundle

import com.google.android.ads.nativetemplates.TemplateView

import com.alvinex.followersmood.R

import app.ads.AdManager
import app.quotes.ui.CollectionAdapter
import app.quotes.ui.CollectionItem
import app.quotes.ui.MyCollectionTask
import app.tasks.UiTask

import base.BaseActivity

import databinding.ActivityMyCollectionBinding

/**
 * The saved quotes, newest first, or "No data".
 */
class MyCollection : BaseActivity() {

    lateinit var myCollection: ActivityMyCollectionBinding
    @JvmField val items = ArrayList<CollectionItem>()
    /**
     * lateinit: it is assigned outside onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CollectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_my_collection, null, false)
        myCollection = ActivityMyCollectionBinding(root.findViewById(R.id.list), root.findViewById(R.id.content),
            root.findViewById(R.id.message), root.findViewById(R.id.load), root.findViewById(R.id.loading))
        setContentView(root)
        // The saved-quote query runs off the main thread, because the DAO calls block.
        Thread(MyCollectionTask(this, 0)).start()
        // post queues UiTask on the main thread, where it runs after onCreate returns.
        root.post(UiTask(this))
    }

    fun showNativeAd() {
        // When no native ad is ready, takeAd gives null and nothing is shown.
        val ad = AdManager.companion.getInstance().nativeLoader.takeAd() ?: return
        // The template is looked up by id on each call, as this binding has no field for it.
        findViewById<TemplateView>(R.id.template)!!.setNativeAd(ad)
    }
}
