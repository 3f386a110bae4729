/*
 * Room data-access code for the CollectionData table: it inserts entities in a batch, deletes one
 * row by id, and reads rows either by quotes_qid or all of them with the highest id first. Both
 * write methods run inside a database transaction that commits only after
 * setTransactionSuccessful, so a statement that throws rolls back the whole call. The constructor
 * builds the insert adapter and the shared delete statement once. Each read acquires its own query
 * object and returns it to Room's pool in a finally block, and closes its cursor there too.
 */
package app.quotes.ui;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CollectionDaoImpl implements CollectionDao {
    public final RoomDatabase __db;

    /**
     * Reused by every insertAll call; it binds one entity for each execution of the INSERT below.
     */
    public final EntityInsertionAdapter<CollectionData> __insertionAdapterOfCollectionData;

    /**
     * Compiled once and handed out by acquire; deleteById must release it so the next caller can
     * reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public CollectionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCollectionData = new EntityInsertionAdapter<CollectionData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id. For
                // example, CollectionData(0, 5, "x") gets a fresh id. CollectionData(7, 5, "x")
                // keeps id 7, and if id 7 already exists, OR ABORT makes the insert fail.
                return "INSERT OR ABORT INTO `CollectionData` (`id`,`quotes_qid`,`collection_content`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final CollectionData entity) {
                stmt.bindLong(1, entity.id);
                stmt.bindLong(2, entity.quotesQid);
                final String content = entity.collectionContent;
                // A null content is bound as SQL NULL rather than passed to bindString.
                if (content == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, content);
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CollectionData WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final CollectionData... data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in inside one transaction. If any row fails,
            // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
            // written. An empty argument inserts nothing and commits.
            __insertionAdapterOfCollectionData.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins. An id that matches no row deletes nothing
        // and raises no error.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction returns the shared statement for reuse even when the
            // delete throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public List<CollectionData> getByQuotesQid(final int qid) {
        final String _sql = "SELECT * FROM CollectionData WHERE quotes_qid = ?";
        // The 1 is the number of bind arguments. The query object comes from a pool and goes back
        // through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, qid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so these strings must match the @ColumnInfo names in
            // CollectionData; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuotesQid = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_qid");
            final int _cursorIndexOfCollectionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_content");
            // getCount sizes the list up front. No matching rows gives an empty list, not null.
            final List<CollectionData> _result = new ArrayList<CollectionData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectionData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpQuotesQid;
                _tmpQuotesQid = _cursor.getInt(_cursorIndexOfQuotesQid);
                final String _tmpCollectionContent;
                // The isNull check keeps a NULL content as null in the entity instead of reading
                // it through getString.
                if (_cursor.isNull(_cursorIndexOfCollectionContent)) {
                    _tmpCollectionContent = null;
                } else {
                    _tmpCollectionContent = _cursor.getString(_cursorIndexOfCollectionContent);
                }
                _item = new CollectionData(_tmpId,_tmpQuotesQid,_tmpCollectionContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CollectionData> getAll() {
        // Highest id first. The row mapping below is the same as in getByQuotesQid.
        final String _sql = "SELECT * FROM CollectionData ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuotesQid = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes_qid");
            final int _cursorIndexOfCollectionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_content");
            final List<CollectionData> _result = new ArrayList<CollectionData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectionData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpQuotesQid;
                _tmpQuotesQid = _cursor.getInt(_cursorIndexOfQuotesQid);
                final String _tmpCollectionContent;
                if (_cursor.isNull(_cursorIndexOfCollectionContent)) {
                    _tmpCollectionContent = null;
                } else {
                    _tmpCollectionContent = _cursor.getString(_cursorIndexOfCollectionContent);
                }
                _item = new CollectionData(_tmpId,_tmpQuotesQid,_tmpCollectionContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
