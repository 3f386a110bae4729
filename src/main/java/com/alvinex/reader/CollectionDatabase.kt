package com.alvinex.reader

import androidx.room.RoomDatabase

import app.quotes.ui.CollectionDao

/**
 * The quotes the user saved ("collection_data").
 */
abstract class CollectionDatabase : RoomDatabase() {
    abstract fun collectionDao(): CollectionDao
}
