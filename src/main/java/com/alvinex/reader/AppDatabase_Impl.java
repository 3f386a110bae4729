/*
 * Room implementation for the single QuoteEntity table. createOpenHelper passes the table's CREATE
 * statement and IDENTITY_HASH to RoomSchema.openHelper. On each open, the callback stores the
 * database and starts invalidation tracking. quoteDao lazily builds one QuoteDaoImpl that all
 * callers share.
 */
package com.alvinex.reader;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quotes.ui.QuoteDao;
import app.quotes.ui.QuoteDaoImpl;

/**
 * The implementation Room's databaseBuilder loads for AppDatabase. The bundled asset holds the same
 * schema, user_version 1 and the same identity hash in room_master_table.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * On open, RoomOpenHelper compares this with the hash stored in room_master_table and rejects
     * a file whose hash differs. A changed schema therefore needs this value and the stored one
     * kept in step.
     */
    public static final String IDENTITY_HASH = "5f1d3c2a9b8e47d6a0c4e2f1b3d5a7c9";

    private volatile QuoteDao _quoteDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        return RoomSchema.openHelper(config, "QuoteEntity",
                "CREATE TABLE IF NOT EXISTS `QuoteEntity` (`id` INTEGER NOT NULL, `text` TEXT, `author` TEXT, PRIMARY KEY(`id`))",
                IDENTITY_HASH, db -> {
                    // mDatabase is Room's handle to the open database. It is set before
                    // invalidation tracking starts on that same database.
                    mDatabase = db;
                    internalInitInvalidationTracker(db);
                });
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only QuoteEntity is tracked for changes.
        return new InvalidationTracker(this, "QuoteEntity");
    }

    @Override
    public void clearAllTables() {
        // RoomSchema.clearTable refuses the main thread and deletes inside a transaction.
        RoomSchema.clearTable(this, "QuoteEntity");
    }

    @Override
    public QuoteDao quoteDao() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO,
        // and the lock keeps two threads from creating two.
        if (_quoteDao == null) {
            synchronized (this) {
                if (_quoteDao == null) {
                    _quoteDao = new QuoteDaoImpl(this);
                }
            }
        }
        return _quoteDao;
    }
}
