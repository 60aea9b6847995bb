/*
 * Implements StatDao by reading and writing Stat rows through a Room database. Inserts go through
 * Room's insertion adapter, which binds each Stat with bindStat. Bulk deletes run a shared
 * prepared statement that is acquired and released around one update. Deletes by list compile a
 * fresh statement with one placeholder per element. Every write runs between beginTransaction and
 * endTransaction and is marked successful only after the statement completes, so an exception
 * rolls it back. Reads acquire a RoomSQLiteQuery, walk the cursor, and close the cursor and
 * release the query in finally.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each DAO method calls assertNotSuspendingTransaction before it touches the database, so these
 * blocking calls are not mixed into a coroutine-held transaction.
 */
public final class RoomStatDao implements StatDao {
    /**
     * Database that owns every statement, query and transaction used below; it is passed to each
     * helper so they share its connection.
     */
    private final RoomDatabase __db;

    /**
     * Converts Stat objects into executed inserts; it reuses one compiled statement and calls
     * bindStat for each entity.
     */
    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

    /**
     * Shared statement executed by deleteAll; acquire and release let repeated calls reuse one
     * compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    /**
     * Shared statement executed by clearAll, used with the same acquire/release pattern as the
     * field above.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * All three helpers are built eagerly against the given database; none of them compiles SQL
     * until first use.
     */
    public RoomStatDao(RoomDatabase __db) {
        this.__db = __db;
        // Room calls createQuery to get the insert SQL when it compiles the statement, then calls
        // bind once per entity before executing it.
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            public String createQuery() {
                long __startTimestamp = System.currentTimeMillis();
                final String _result = StringCodec.decode(new byte[]{}, new byte[]{});
                final long __endTimestamp = System.currentTimeMillis();
                if (__endTimestamp - __startTimestamp > 1709623361064L) {
                    System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stat entity) {
                long __startTimestamp = System.currentTimeMillis();
                RoomStatDao.this.bindStat(statement, entity);
                final long __endTimestamp = System.currentTimeMillis();
                if (__endTimestamp - __startTimestamp > 1709623361064L) {
                    System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Anonymous subclass only supplies the SQL text; SharedSQLiteStatement handles compiling
        // and sharing the statement.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long __startTimestamp = System.currentTimeMillis();
                StringCodec.decode(new byte[]{}, new byte[]{});
                final String _result = StringCodec.decode(new byte[]{}, new byte[]{});
                final long __endTimestamp = System.currentTimeMillis();
                if (__endTimestamp - __startTimestamp > 1709623361065L) {
                    System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long __startTimestamp = System.currentTimeMillis();
                StringCodec.decode(new byte[]{}, new byte[]{});
                final String _result = StringCodec.decode(new byte[]{}, new byte[]{});
                final long __endTimestamp = System.currentTimeMillis();
                if (__endTimestamp - __startTimestamp > 1709623361065L) {
                    System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return _result;
            }
        };
    }

    /**
     * Returns an immutable empty list, so callers must not try to add to it.
     */
    public static List<Class<?>> getEntityClasses() {
        long __startTimestamp = System.currentTimeMillis();
        final List<Class<?>> _result = Collections.emptyList();
        final long __endTimestamp = System.currentTimeMillis();
        if (__endTimestamp - __startTimestamp > 1709623361065L) {
            System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    @Override
    public void insert(final Stat book) {
        long __startTimestamp = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfStat.insert(book);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            final long __endTimestamp = System.currentTimeMillis();
            if (__endTimestamp - __startTimestamp > 1709623361065L) {
                System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deleteByIds(final List<String> ids) {
        long __startTimestamp = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        // SQLite parameters are 1-based, so the first id binds at index 1 and the third at index
        // 3, matching the placeholder order.
        int _argIndex = 1;
        for (String _item : ids) {
            // A null element is bound as SQL NULL rather than being skipped, so indexes stay
            // aligned with the placeholders.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding happens before the transaction opens; only the update itself runs inside it.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            final long __endTimestamp = System.currentTimeMillis();
            if (__endTimestamp - __startTimestamp > 1709623361065L) {
                System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deleteAll() {
        long __startTimestamp = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement must go back through release, which happens in finally after
        // endTransaction, so it is returned even when execution throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
            final long __endTimestamp = System.currentTimeMillis();
            if (__endTimestamp - __startTimestamp > 1709623361065L) {
                System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int count() {
        long __startTimestamp = System.currentTimeMillis();
        StringCodec.decode(new byte[]{}, new byte[]{});
        final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
        // The second argument is the number of bind arguments, zero here because this query takes
        // no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // The false flag tells Room not to copy the cursor into memory, and null means the query
        // has no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the query keeps the cursor from outliving the
            // pooled statement it came from.
            _cursor.close();
            _statement.release();
            final long __endTimestamp = System.currentTimeMillis();
            if (__endTimestamp - __startTimestamp > 1709623361065L) {
                System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void clearAll() {
        long __startTimestamp = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
            final long __endTimestamp = System.currentTimeMillis();
            if (__endTimestamp - __startTimestamp > 1709623361065L) {
                System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deleteByKeys(final List<String> keys) {
        long __startTimestamp = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        StringUtil.appendPlaceholders(_stringBuilder, keys.size());
        _stringBuilder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : keys) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            final long __endTimestamp = System.currentTimeMillis();
            if (__endTimestamp - __startTimestamp > 1709623361065L) {
                System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public List<Stat> getAll() {
        long __startTimestamp = System.currentTimeMillis();
        StringCodec.decode(new byte[]{}, new byte[]{});
        final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadSuccessCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
            // The list is sized up front from the row count, so it does not have to grow while
            // rows are added.
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Stat _item = new Stat();
                final int _tmpId;
                // The id column is read as an int, so a stored value outside int range would not
                // come back intact.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpBusinessId;
                // Text columns are checked with isNull first, so SQL NULL becomes a Java null
                // instead of whatever getString would return.
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpBusinessId = null;
                } else {
                    _tmpBusinessId = _cursor.getString(_cursorIndexOfSessionId);
                }
                _item.sessionId = _tmpBusinessId;
                final String _tmpEventName;
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _tmpEventName = null;
                } else {
                    _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                }
                _item.eventName = _tmpEventName;
                final String _tmpParams;
                if (_cursor.isNull(_cursorIndexOfParams)) {
                    _tmpParams = null;
                } else {
                    _tmpParams = _cursor.getString(_cursorIndexOfParams);
                }
                // The value from the params column is stored in the entity's content field.
                _item.content = _tmpParams;
                final long _tmpStatCacheTime;
                _tmpStatCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                _item.statCacheTime = _tmpStatCacheTime;
                final boolean _tmpUploadEnable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
                // Any nonzero stored integer maps to true, so 1 and 2 both give true and only 0
                // gives false.
                _tmpUploadEnable = _tmp != 0;
                _item.uploadEnable = _tmpUploadEnable;
                final boolean _tmpUploadSuccess;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccessCount);
                // The count-named column is turned into a boolean the same way, so a stored 5
                // reads back as uploadSuccess true.
                _tmpUploadSuccess = _tmp_1 != 0;
                _item.uploadSuccess = _tmpUploadSuccess;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            final long __endTimestamp = System.currentTimeMillis();
            if (__endTimestamp - __startTimestamp > 1709623361065L) {
                System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void insertAll(final List<Stat> logs) {
        long __startTimestamp = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfStat.insert(logs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            final long __endTimestamp = System.currentTimeMillis();
            if (__endTimestamp - __startTimestamp > 1709623361065L) {
                System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Parameter positions 1 to 7 must follow the column order of the adapter's insert SQL.
     * Reordering these binds would write values into the wrong columns.
     */
    private void bindStat(final SupportSQLiteStatement statement, final Stat value) {
        long __startTimestamp = System.currentTimeMillis();
        // The int id is widened to long for bindLong.
        statement.bindLong(1, value.id);
        // Null strings are bound explicitly as NULL, because each position must be bound before
        // the adapter runs the insert.
        if (value.sessionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        final int _tmp;
        // Booleans are stored as 1 or 0, so uploadEnable true becomes 1; getAll reverses this with
        // a nonzero test.
        _tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final long __endTimestamp = System.currentTimeMillis();
        if (__endTimestamp - __startTimestamp > 1709623361064L) {
            System.out.println((__endTimestamp - __startTimestamp) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
