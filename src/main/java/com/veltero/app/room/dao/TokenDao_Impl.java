package com.veltero.app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.veltero.app.room.converters.BigDecimalConverter;
import com.veltero.app.room.entities.TokenDaoEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TokenDaoEntity> __insertionAdapterOfTokenDaoEntity;

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  public TokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenDaoEntity = new EntityInsertionAdapter<TokenDaoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TokenDaoEntity` (`symbol`,`name`,`logo`,`price`,`percentChange1h`,`percentChange24h`,`percentChange7d`,`percentChange90d`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TokenDaoEntity entity) {
        if (entity.getSymbol() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSymbol());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLogo());
        }
        final String _tmp = __bigDecimalConverter.fromList(entity.getPrice());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __bigDecimalConverter.fromList(entity.getPercentChange1h());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __bigDecimalConverter.fromList(entity.getPercentChange24h());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __bigDecimalConverter.fromList(entity.getPercentChange7d());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __bigDecimalConverter.fromList(entity.getPercentChange90d());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUpdateTime());
        }
      }
    };
  }

  @Override
  public Object setTokens(final List<TokenDaoEntity> tokens,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenDaoEntity.insert(tokens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TokenDaoEntity>> getTokensFlow() {
    final String _sql = "SELECT * FROM TokenDaoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TokenDaoEntity"}, new Callable<List<TokenDaoEntity>>() {
      @Override
      @NonNull
      public List<TokenDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPercentChange1h = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange1h");
          final int _cursorIndexOfPercentChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange24h");
          final int _cursorIndexOfPercentChange7d = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange7d");
          final int _cursorIndexOfPercentChange90d = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange90d");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<TokenDaoEntity> _result = new ArrayList<TokenDaoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TokenDaoEntity _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final BigDecimal _tmpPrice;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __bigDecimalConverter.toList(_tmp);
            final BigDecimal _tmpPercentChange1h;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPercentChange1h)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPercentChange1h);
            }
            _tmpPercentChange1h = __bigDecimalConverter.toList(_tmp_1);
            final BigDecimal _tmpPercentChange24h;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPercentChange24h)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPercentChange24h);
            }
            _tmpPercentChange24h = __bigDecimalConverter.toList(_tmp_2);
            final BigDecimal _tmpPercentChange7d;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPercentChange7d)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPercentChange7d);
            }
            _tmpPercentChange7d = __bigDecimalConverter.toList(_tmp_3);
            final BigDecimal _tmpPercentChange90d;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPercentChange90d)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPercentChange90d);
            }
            _tmpPercentChange90d = __bigDecimalConverter.toList(_tmp_4);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item = new TokenDaoEntity(_tmpSymbol,_tmpName,_tmpLogo,_tmpPrice,_tmpPercentChange1h,_tmpPercentChange24h,_tmpPercentChange7d,_tmpPercentChange90d,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTokens(final Continuation<? super List<TokenDaoEntity>> $completion) {
    final String _sql = "SELECT * FROM TokenDaoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenDaoEntity>>() {
      @Override
      @NonNull
      public List<TokenDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPercentChange1h = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange1h");
          final int _cursorIndexOfPercentChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange24h");
          final int _cursorIndexOfPercentChange7d = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange7d");
          final int _cursorIndexOfPercentChange90d = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange90d");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<TokenDaoEntity> _result = new ArrayList<TokenDaoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TokenDaoEntity _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final BigDecimal _tmpPrice;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __bigDecimalConverter.toList(_tmp);
            final BigDecimal _tmpPercentChange1h;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPercentChange1h)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPercentChange1h);
            }
            _tmpPercentChange1h = __bigDecimalConverter.toList(_tmp_1);
            final BigDecimal _tmpPercentChange24h;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPercentChange24h)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPercentChange24h);
            }
            _tmpPercentChange24h = __bigDecimalConverter.toList(_tmp_2);
            final BigDecimal _tmpPercentChange7d;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPercentChange7d)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPercentChange7d);
            }
            _tmpPercentChange7d = __bigDecimalConverter.toList(_tmp_3);
            final BigDecimal _tmpPercentChange90d;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPercentChange90d)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPercentChange90d);
            }
            _tmpPercentChange90d = __bigDecimalConverter.toList(_tmp_4);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item = new TokenDaoEntity(_tmpSymbol,_tmpName,_tmpLogo,_tmpPrice,_tmpPercentChange1h,_tmpPercentChange24h,_tmpPercentChange7d,_tmpPercentChange90d,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getToken(final String code,
      final Continuation<? super TokenDaoEntity> $completion) {
    final String _sql = "SELECT * FROM TokenDaoEntity WHERE symbol = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenDaoEntity>() {
      @Override
      @Nullable
      public TokenDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPercentChange1h = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange1h");
          final int _cursorIndexOfPercentChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange24h");
          final int _cursorIndexOfPercentChange7d = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange7d");
          final int _cursorIndexOfPercentChange90d = CursorUtil.getColumnIndexOrThrow(_cursor, "percentChange90d");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final TokenDaoEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final BigDecimal _tmpPrice;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __bigDecimalConverter.toList(_tmp);
            final BigDecimal _tmpPercentChange1h;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPercentChange1h)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPercentChange1h);
            }
            _tmpPercentChange1h = __bigDecimalConverter.toList(_tmp_1);
            final BigDecimal _tmpPercentChange24h;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPercentChange24h)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPercentChange24h);
            }
            _tmpPercentChange24h = __bigDecimalConverter.toList(_tmp_2);
            final BigDecimal _tmpPercentChange7d;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPercentChange7d)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPercentChange7d);
            }
            _tmpPercentChange7d = __bigDecimalConverter.toList(_tmp_3);
            final BigDecimal _tmpPercentChange90d;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPercentChange90d)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPercentChange90d);
            }
            _tmpPercentChange90d = __bigDecimalConverter.toList(_tmp_4);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _result = new TokenDaoEntity(_tmpSymbol,_tmpName,_tmpLogo,_tmpPrice,_tmpPercentChange1h,_tmpPercentChange24h,_tmpPercentChange7d,_tmpPercentChange90d,_tmpUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
