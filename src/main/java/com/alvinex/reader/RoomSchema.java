/*
 * Builds the open helper for a one-table Room database at schema version 1, and empties that table
 * on request. openHelper wraps a RoomOpenHelper.Delegate around the given CREATE statement, table
 * name and identity hash. The factory from the builder's config then creates the helper for the
 * config's context and file name.
 */
package com.alvinex.reader;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.function.Consumer;

/**
 * What the hand-written AppDatabase_Impl and CollectionDatabase_Impl share: a version 1 database
 * of one table, opened through RoomOpenHelper, which checks the identity hash.
 */
final class RoomSchema {
    /**
     * Has only static helpers, so it is never instantiated.
     */
    private RoomSchema() {
    }

    static SupportSQLiteOpenHelper openHelper(final DatabaseConfiguration config, final String table,
            final String createTable, final String identityHash, final Consumer<SupportSQLiteDatabase> onOpen) {
        // Delegate(1) fixes the schema version at 1.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this only for a new, empty file. It creates the table
                // first, then room_master_table and its row holding identityHash, which later
                // opens compare against.
                db.execSQL(createTable);
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(identityHash));
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Room calls this when it drops the schema, such as on a destructive migration.
                // Only the one table is dropped.
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Hands each open database to the caller, whose Consumer stores it and starts
                // invalidation tracking.
                onOpen.accept(db);
            }
        }, identityHash);
        // Uses the factory from the config, so the builder's choice of SQLite implementation
        // applies. A null name gives an in-memory database.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build());
    }

    static void clearTable(final RoomDatabase database, final String table) {
        // Throws on the main thread, since the DELETE below blocks.
        database.assertNotMainThread();
        // Opens the file if it is not open yet.
        final SupportSQLiteDatabase _db = database.getOpenHelper().getWritableDatabase();
        try {
            database.beginTransaction();
            _db.execSQL("DELETE FROM `" + table + "`");
            database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached. If the DELETE throws, the
            // transaction rolls back.
            database.endTransaction();
        }
    }
}
