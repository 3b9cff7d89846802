/*
 * Room data-access implementation for a key-value cache table whose rows hold a cacheKey, a string
 * payload and a date. Writes go through add, which inserts or replaces one entry, and through two
 * delete statements: one for an exact key and one for every key that starts with a prefix. Each
 * write runs inside its own transaction through CoroutinesRoom. Reads come in two forms over the
 * same SQL: get returns a Flow that re-queries whenever the CacheDaoEntity table changes, and
 * getValue is a one-shot suspending lookup. Both give the first matching row, or null when no row
 * matches.
 */
package com.veltero.app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltero.app.room.entities.CacheDaoEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CacheDao_Impl implements CacheDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CacheDaoEntity> __insertionAdapterOfCacheDaoEntity;

    /**
     * Shared statements are compiled once and reused; acquire and release must be paired on each
     * use so the next caller can take the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemove;

    private final SharedSQLiteStatement __preparedStmtOfRemoveStartAll;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public CacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCacheDaoEntity = new EntityInsertionAdapter<CacheDaoEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, CacheDaoEntity value) {
                if (value.getCacheKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCacheKey());
                }
                if (value.getData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getData());
                }
                // date is a primitive long and is never bound as NULL.
                stmt.bindLong(3, value.getDate());
            }

            @Override
            public String createQuery() {
                // A row that clashes on a primary or unique key is replaced, so add overwrites
                // instead of failing on such a clash.
                return "INSERT OR REPLACE INTO `CacheDaoEntity` (`cacheKey`,`data`,`date`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM CacheDaoEntity WHERE cacheKey = ?";
            }
        };
        this.__preparedStmtOfRemoveStartAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Prefix delete: the bound key is followed by '%', so key "user" removes "user1"
                // and "username". The characters % and _ inside key still act as LIKE wildcards,
                // and SQLite's default LIKE ignores ASCII case. Binding NULL makes the whole
                // pattern NULL, which deletes nothing.
                return "DELETE FROM CacheDaoEntity WHERE cacheKey LIKE ? || '%'";
            }
        };
    }

    @Override
    public Object add(CacheDaoEntity data, Continuation<? super Unit> $completion) {
        // true selects Room's transaction executor; the explicit begin and end inside give the
        // insert its own transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CacheDao_Impl.this.__db.beginTransaction();
                try {
                    CacheDao_Impl.this.__insertionAdapterOfCacheDaoEntity.insert(data);
                    CacheDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CacheDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object remove(final String key, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken from the shared slot before the transaction starts and
                // handed back in the finally below.
                SupportSQLiteStatement _stmt = CacheDao_Impl.this.__preparedStmtOfRemove.acquire();
                if (key == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, key);
                }
                // Deleting a key that is absent changes no rows and is not an error; the row count
                // from executeUpdateDelete is discarded.
                CacheDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    CacheDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CacheDao_Impl.this.__db.endTransaction();
                    // Runs even when the delete throws, so the shared statement is returned for
                    // the next remove.
                    CacheDao_Impl.this.__preparedStmtOfRemove.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object removeStartAll(final String key, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same acquire, bind, transaction and release sequence as remove, but on the
                // prefix statement.
                SupportSQLiteStatement _stmt = CacheDao_Impl.this.__preparedStmtOfRemoveStartAll.acquire();
                if (key == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, key);
                }
                CacheDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    CacheDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CacheDao_Impl.this.__db.endTransaction();
                    CacheDao_Impl.this.__preparedStmtOfRemoveStartAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<CacheDaoEntity> get(String key) {
        final String _sql = "SELECT * FROM CacheDaoEntity WHERE cacheKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        // The flow watches the whole CacheDaoEntity table, so any write to it, even for another
        // key, re-runs this callable and emits the result again. false means the read is not
        // wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"CacheDaoEntity"}, new Callable<CacheDaoEntity>() {

            @Override
            public CacheDaoEntity call() throws Exception {
                String _tmpData;
                Cursor _cursor = DBUtil.query(CacheDao_Impl.this.__db, _statement, false, (CancellationSignal) null);
                try {
                    int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    CacheDaoEntity _result = null;
                    // Only the first row is read; with no match the flow emits null.
                    if (_cursor.moveToFirst()) {
                        String _tmpCacheKey = _cursor.isNull(_cursorIndexOfCacheKey) ? null : _cursor.getString(_cursorIndexOfCacheKey);
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _result = new CacheDaoEntity(_tmpCacheKey, _tmpData, _tmpDate);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query stays bound for the life of the flow because every re-run needs it, and
            // goes back to the pool only when the callable is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getValue(String key, Continuation<? super CacheDaoEntity> $completion) {
        final String _sql = "SELECT * FROM CacheDaoEntity WHERE cacheKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        // Same SQL as get, but it runs once; the cancellation signal lets cancelling the coroutine
        // stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<CacheDaoEntity>() {

            @Override
            public CacheDaoEntity call() throws Exception {
                String _tmpData;
                Cursor _cursor = DBUtil.query(CacheDao_Impl.this.__db, _statement, false, (CancellationSignal) null);
                try {
                    int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    CacheDaoEntity _result = null;
                    // Returns null when no row has this key.
                    if (_cursor.moveToFirst()) {
                        String _tmpCacheKey = _cursor.isNull(_cursorIndexOfCacheKey) ? null : _cursor.getString(_cursorIndexOfCacheKey);
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _result = new CacheDaoEntity(_tmpCacheKey, _tmpData, _tmpDate);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released here, unlike in get, because this query runs only once.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
