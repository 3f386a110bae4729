package com.alvinex.reader

import androidx.room.RoomDatabase

import app.quotes.ui.QuoteDao

/**
 * The bundled quotes ("quotes_data.db", copied from the asset database/quotes_data), read only.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun quoteDao(): QuoteDao
}
