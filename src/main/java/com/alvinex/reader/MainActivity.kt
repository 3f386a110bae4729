package com.alvinex.reader

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView

import com.alvinex.followersmood.R

import app.quotes.ui.QuoteItem

import base.BaseActivity

/**
 * Home: the pages of the bundled quotes; a page opens Quotes, the button opens My Collection.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pages = resources.getStringArray(R.array.pages)
        findViewById<ListView>(R.id.pages)!!.apply {
            adapter = ArrayAdapter(this@MainActivity, android.R.layout.simple_list_item_1, pages)
            setOnItemClickListener { _, _, position, _ ->
                // The page number travels as the id of a QuoteItem.
                startActivity(Intent(this@MainActivity, Quotes::class.java)
                    .putExtra("item", QuoteItem(position, pages[position], "")))
            }
        }
        findViewById<Button>(R.id.collection)!!.setOnClickListener {
            startActivity(Intent(this, MyCollection::class.java))
        }
    }
}
