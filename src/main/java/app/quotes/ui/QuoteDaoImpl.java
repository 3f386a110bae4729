/*
 * Runs the two QuoteEntity queries. Each method binds its arguments into a pooled RoomSQLiteQuery
 * and passes it to query. query turns every row into a QuoteEntity and returns the statement to
 * the pool.
 */
package app.quotes.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the bundled QuoteEntity table. Each method runs blocking SQL on the calling thread.
 */
public final class QuoteDaoImpl implements QuoteDao {
    public final RoomDatabase __db;

    public QuoteDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<QuoteEntity> getById(final int id) {
        final String _sql = "SELECT * FROM QuoteEntity WHERE id = ?";
        // acquire takes a statement from Room's shared pool. query's finally block hands it back
        // with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        return query(_statement);
    }

    @Override
    public List<QuoteEntity> getRange(final int from, final int to, final int offset, final int limit) {
        // LIMIT comes before OFFSET in the SQL, so the binding order is from, to, limit, offset.
        // Example: getRange(500, 1000, 20, 10) skips 501..520 and, with no gaps, returns ids
        // 521..530.
        final String _sql = "SELECT * FROM QuoteEntity WHERE id > ? AND id <= ? ORDER BY id LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, from);
        _statement.bindLong(2, to);
        _statement.bindLong(3, limit);
        _statement.bindLong(4, offset);
        return query(_statement);
    }

    private List<QuoteEntity> query(final RoomSQLiteQuery _statement) {
        // Throws if this thread is inside one of Room's suspending transactions.
        __db.assertNotSuspendingTransaction();
        // No copy is made and no cancellation signal is used: the live cursor comes back and is
        // closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up once by name. A missing column throws before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            // The row count from the cursor sizes the list up front.
            final List<QuoteEntity> _result = new ArrayList<QuoteEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // text and author may be NULL and become null. id is NOT NULL, so it is read
                // directly with getInt.
                final String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                final String _tmpAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                _result.add(new QuoteEntity(_cursor.getInt(_cursorIndexOfId), _tmpText, _tmpAuthor));
            }
            return _result;
        } finally {
            // Runs even if a column lookup throws, so the cursor is always closed and the
            // statement always goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
