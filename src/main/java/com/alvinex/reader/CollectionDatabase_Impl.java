/*
 * Room implementation for the single CollectionData table, built through the same RoomSchema
 * helpers as AppDatabase_Impl. The open callback keeps the database and starts invalidation
 * tracking. collectionDao lazily creates one DAO that every caller shares.
 */
package com.alvinex.reader;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quotes.ui.CollectionDao;
import app.quotes.ui.CollectionDaoImpl;

/**
 * The implementation Room's databaseBuilder loads for CollectionDatabase. It hands out
 * CollectionDaoImpl.
 */
public final class CollectionDatabase_Impl extends CollectionDatabase {
    /**
     * RoomOpenHelper compares this with the hash stored in the file on each open. A mismatch fails
     * the open, so a schema change must change it too.
     */
    public static final String IDENTITY_HASH = "c8e2a4b6d0f14e3a9b7c5d1e3f5a7b90";

    private volatile CollectionDao _collectionDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row, so a saved row's id,
        // which CollectionRemoveTask deletes by, names only that row.
        return RoomSchema.openHelper(config, "CollectionData",
                "CREATE TABLE IF NOT EXISTS `CollectionData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quotes_qid` INTEGER NOT NULL, `collection_content` TEXT)",
                IDENTITY_HASH, db -> {
                    // Stored before tracking starts, as the tracker works on this open database.
                    mDatabase = db;
                    internalInitInvalidationTracker(db);
                });
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only CollectionData is tracked, so only writes to it notify observers.
        return new InvalidationTracker(this, "CollectionData");
    }

    @Override
    public void clearAllTables() {
        // Goes through RoomSchema.clearTable, which throws on the main thread.
        RoomSchema.clearTable(this, "CollectionData");
    }

    @Override
    public CollectionDao collectionDao() {
        // Double-checked locking on a volatile field: at most one CollectionDaoImpl is created,
        // even when several threads call at once.
        if (_collectionDao == null) {
            synchronized (this) {
                if (_collectionDao == null) {
                    _collectionDao = new CollectionDaoImpl(this);
                }
            }
        }
        return _collectionDao;
    }
}
