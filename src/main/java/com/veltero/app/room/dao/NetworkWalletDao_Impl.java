package com.veltero.app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.room.converters.BalanceNetworkEntityConverter;
import com.veltero.app.room.entities.NetworkWalletDaoEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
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
public final class NetworkWalletDao_Impl implements NetworkWalletDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkWalletDaoEntity> __insertionAdapterOfNetworkWalletDaoEntity;

  private final BalanceNetworkEntityConverter __balanceNetworkEntityConverter = new BalanceNetworkEntityConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteNetworks;

  public NetworkWalletDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkWalletDaoEntity = new EntityInsertionAdapter<NetworkWalletDaoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NetworkWalletDaoEntity` (`key`,`wallet`,`network`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworkWalletDaoEntity entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getWallet() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWallet());
        }
        final String _tmp = __balanceNetworkEntityConverter.fromList(entity.getNetwork());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteNetworks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM NetworkWalletDaoEntity WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public Object setNetwork(final NetworkWalletDaoEntity data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNetworkWalletDaoEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setNetworks(final List<NetworkWalletDaoEntity> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNetworkWalletDaoEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNetworks(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNetworks.acquire();
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteNetworks.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getNetworks(final String wallet,
      final Continuation<? super List<BalanceNetworkEntity>> $completion) {
    final String _sql = "SELECT network FROM NetworkWalletDaoEntity WHERE wallet = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wallet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wallet);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BalanceNetworkEntity>>() {
      @Override
      @NonNull
      public List<BalanceNetworkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BalanceNetworkEntity> _result = new ArrayList<BalanceNetworkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BalanceNetworkEntity _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = __balanceNetworkEntityConverter.toList(_tmp);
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
  public Flow<List<BalanceNetworkEntity>> getNetworksFlow(final String wallet) {
    final String _sql = "SELECT network FROM NetworkWalletDaoEntity WHERE wallet = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wallet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wallet);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NetworkWalletDaoEntity"}, new Callable<List<BalanceNetworkEntity>>() {
      @Override
      @NonNull
      public List<BalanceNetworkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BalanceNetworkEntity> _result = new ArrayList<BalanceNetworkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BalanceNetworkEntity _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = __balanceNetworkEntityConverter.toList(_tmp);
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
  public Object getNetwork(final String key,
      final Continuation<? super BalanceNetworkEntity> $completion) {
    final String _sql = "SELECT network FROM NetworkWalletDaoEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BalanceNetworkEntity>() {
      @Override
      @Nullable
      public BalanceNetworkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BalanceNetworkEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __balanceNetworkEntityConverter.toList(_tmp);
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
