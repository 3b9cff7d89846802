/*
 * Room data-access implementation that stores and reads BepHistoryEntity rows. add writes one
 * entity through a prepared INSERT OR REPLACE inside a transaction, and get loads every row for
 * one wallet; both run as suspending calls through CoroutinesRoom. The history list is stored as
 * one string column and converted in both directions by a shared BepHistoryConverter. fromList and
 * toList must therefore stay inverse to each other, or a saved list will not read back the same.
 */
package com.veltero.app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltero.app.room.converters.BepHistoryConverter;
import com.veltero.app.room.entities.BepHistoryEntity;
import com.veltero.app.room.entities.BepHistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BepHistoryDao_Impl implements BepHistoryDao {
    private final BepHistoryConverter __bepHistoryConverter = new BepHistoryConverter();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<BepHistoryEntity> __insertionAdapterOfBepHistoryEntity;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public BepHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its statement once per database and binds the entity's values for
        // each insert; bind indices are 1-based and follow the column list in createQuery.
        this.__insertionAdapterOfBepHistoryEntity = new EntityInsertionAdapter<BepHistoryEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BepHistoryEntity value) {
                if (value.getAddress() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAddress());
                }
                if (value.getWallet() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWallet());
                }
                // A null result from the converter is stored as SQL NULL, not as an empty string.
                String _tmp = BepHistoryDao_Impl.this.__bepHistoryConverter.fromList(value.getHistory());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // Balance is a primitive long, so it is never bound as NULL.
                stmt.bindLong(4, value.getBalance());
            }

            @Override
            public String createQuery() {
                // If a new row clashes with an existing one on a primary or unique key, the old
                // row is deleted and the new one written, so add also serves as an update.
                return "INSERT OR REPLACE INTO `BepHistoryEntity` (`address`,`wallet`,`history`,`balance`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public Object add(BepHistoryEntity data, Continuation<? super Unit> $completion) {
        // true runs the block on Room's transaction executor; the returned Object is either the
        // coroutine result or the suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                BepHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    BepHistoryDao_Impl.this.__insertionAdapterOfBepHistoryEntity.insert(data);
                    // Without this call endTransaction rolls back; an exception from insert skips
                    // it, so a failed insert leaves the table unchanged.
                    BepHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BepHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object get(String wallet, Continuation<? super List<BepHistoryEntity>> $completion) {
        final String _sql = "SELECT * FROM BepHistoryEntity WHERE wallet = ?";
        // Taken from Room's shared query pool with one bind slot; it must be released exactly
        // once, which the finally below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (wallet == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, wallet);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<BepHistoryEntity>>() {

            @Override
            public List<BepHistoryEntity> call() throws Exception {
                String _tmpWallet;
                String _tmpHistory;
                List<BepHistoryItem> _tmpHistory_1;
                // The query runs inside the callable, on Room's query executor rather than the
                // caller's thread.
                Cursor _cursor = DBUtil.query(BepHistoryDao_Impl.this.__db, _statement, false, (CancellationSignal) null);
                try {
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet");
                    int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
                    int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    // A wallet with no rows gives an empty list, not null.
                    List<BepHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        if (_cursor.isNull(_cursorIndexOfWallet)) {
                            _tmpWallet = null;
                        } else {
                            _tmpWallet = _cursor.getString(_cursorIndexOfWallet);
                        }
                        if (_cursor.isNull(_cursorIndexOfHistory)) {
                            _tmpHistory = null;
                        } else {
                            _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
                        }
                        // Called even when the column is NULL, so toList decides what a missing
                        // history becomes.
                        _tmpHistory_1 = BepHistoryDao_Impl.this.__bepHistoryConverter.toList(_tmpHistory);
                        long _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
                        _result.add(new BepHistoryEntity(_tmpAddress, _tmpWallet, _tmpHistory_1, _tmpBalance));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Both calls run even if reading a row throws, so neither the cursor nor the
                    // pooled query is left open.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
