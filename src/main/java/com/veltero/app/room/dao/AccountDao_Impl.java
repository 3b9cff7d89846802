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
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.room.entities.AccountDaoEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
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
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountDaoEntity> __insertionAdapterOfAccountDaoEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetEvroZo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountDaoEntity = new EntityInsertionAdapter<AccountDaoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AccountDaoEntity` (`publicKey`,`privateKey`,`protocolType`,`evroZo`,`walletUserId`,`walletIndex`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountDaoEntity entity) {
        if (entity.getPublicKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPublicKey());
        }
        if (entity.getPrivateKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrivateKey());
        }
        statement.bindString(3, __ProtocolType_enumToString(entity.getProtocolType()));
        if (entity.getEvroZo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEvroZo());
        }
        if (entity.getWalletUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getWalletUserId());
        }
        if (entity.getWalletIndex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getWalletIndex());
        }
      }
    };
    this.__preparedStmtOfSetEvroZo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE AccountDaoEntity SET evroZo = ? WHERE publicKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE AccountDaoEntity SET walletUserId = ? WHERE publicKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM AccountDaoEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AccountDaoEntity transaction,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountDaoEntity.insert(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setEvroZo(final String id, final String evroZo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEvroZo.acquire();
        int _argIndex = 1;
        if (evroZo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, evroZo);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfSetEvroZo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateId(final String id, final String value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
        int _argIndex = 1;
        if (value == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfUpdateId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM WalletDaoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public Flow<List<WalletDataEntity>> getAll() {
    final String _sql = "SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon,  WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WalletDaoEntity",
        "AccountDaoEntity"}, new Callable<List<WalletDataEntity>>() {
      @Override
      @NonNull
      public List<WalletDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrder = 1;
          final int _cursorIndexOfWalletName = 2;
          final int _cursorIndexOfWalletIcon = 3;
          final int _cursorIndexOfSeedId = 4;
          final int _cursorIndexOfPublicKey = 5;
          final int _cursorIndexOfProtocolType = 6;
          final int _cursorIndexOfWalletUserId = 7;
          final int _cursorIndexOfWalletIndex = 8;
          final List<WalletDataEntity> _result = new ArrayList<WalletDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpWalletIcon;
            if (_cursor.isNull(_cursorIndexOfWalletIcon)) {
              _tmpWalletIcon = null;
            } else {
              _tmpWalletIcon = _cursor.getString(_cursorIndexOfWalletIcon);
            }
            final Long _tmpSeedId;
            if (_cursor.isNull(_cursorIndexOfSeedId)) {
              _tmpSeedId = null;
            } else {
              _tmpSeedId = _cursor.getLong(_cursorIndexOfSeedId);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final ProtocolType _tmpProtocolType;
            _tmpProtocolType = __ProtocolType_stringToEnum(_cursor.getString(_cursorIndexOfProtocolType));
            final String _tmpWalletUserId;
            if (_cursor.isNull(_cursorIndexOfWalletUserId)) {
              _tmpWalletUserId = null;
            } else {
              _tmpWalletUserId = _cursor.getString(_cursorIndexOfWalletUserId);
            }
            final Integer _tmpWalletIndex;
            if (_cursor.isNull(_cursorIndexOfWalletIndex)) {
              _tmpWalletIndex = null;
            } else {
              _tmpWalletIndex = _cursor.getInt(_cursorIndexOfWalletIndex);
            }
            _item = new WalletDataEntity(_tmpId,_tmpOrder,_tmpWalletName,_tmpWalletIcon,_tmpSeedId,_tmpPublicKey,_tmpProtocolType,_tmpWalletUserId,_tmpWalletIndex);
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
  public Object getAccounts(final Continuation<? super List<WalletDataEntity>> $completion) {
    final String _sql = "SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon, WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletDataEntity>>() {
      @Override
      @NonNull
      public List<WalletDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrder = 1;
          final int _cursorIndexOfWalletName = 2;
          final int _cursorIndexOfWalletIcon = 3;
          final int _cursorIndexOfSeedId = 4;
          final int _cursorIndexOfPublicKey = 5;
          final int _cursorIndexOfProtocolType = 6;
          final int _cursorIndexOfWalletUserId = 7;
          final int _cursorIndexOfWalletIndex = 8;
          final List<WalletDataEntity> _result = new ArrayList<WalletDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpWalletIcon;
            if (_cursor.isNull(_cursorIndexOfWalletIcon)) {
              _tmpWalletIcon = null;
            } else {
              _tmpWalletIcon = _cursor.getString(_cursorIndexOfWalletIcon);
            }
            final Long _tmpSeedId;
            if (_cursor.isNull(_cursorIndexOfSeedId)) {
              _tmpSeedId = null;
            } else {
              _tmpSeedId = _cursor.getLong(_cursorIndexOfSeedId);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final ProtocolType _tmpProtocolType;
            _tmpProtocolType = __ProtocolType_stringToEnum(_cursor.getString(_cursorIndexOfProtocolType));
            final String _tmpWalletUserId;
            if (_cursor.isNull(_cursorIndexOfWalletUserId)) {
              _tmpWalletUserId = null;
            } else {
              _tmpWalletUserId = _cursor.getString(_cursorIndexOfWalletUserId);
            }
            final Integer _tmpWalletIndex;
            if (_cursor.isNull(_cursorIndexOfWalletIndex)) {
              _tmpWalletIndex = null;
            } else {
              _tmpWalletIndex = _cursor.getInt(_cursorIndexOfWalletIndex);
            }
            _item = new WalletDataEntity(_tmpId,_tmpOrder,_tmpWalletName,_tmpWalletIcon,_tmpSeedId,_tmpPublicKey,_tmpProtocolType,_tmpWalletUserId,_tmpWalletIndex);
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
  public Object getAccounts(final String publicKey,
      final Continuation<? super List<WalletDataEntity>> $completion) {
    final String _sql = "SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon, WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.accountId == ? AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletDataEntity>>() {
      @Override
      @NonNull
      public List<WalletDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrder = 1;
          final int _cursorIndexOfWalletName = 2;
          final int _cursorIndexOfWalletIcon = 3;
          final int _cursorIndexOfSeedId = 4;
          final int _cursorIndexOfPublicKey = 5;
          final int _cursorIndexOfProtocolType = 6;
          final int _cursorIndexOfWalletUserId = 7;
          final int _cursorIndexOfWalletIndex = 8;
          final List<WalletDataEntity> _result = new ArrayList<WalletDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpWalletIcon;
            if (_cursor.isNull(_cursorIndexOfWalletIcon)) {
              _tmpWalletIcon = null;
            } else {
              _tmpWalletIcon = _cursor.getString(_cursorIndexOfWalletIcon);
            }
            final Long _tmpSeedId;
            if (_cursor.isNull(_cursorIndexOfSeedId)) {
              _tmpSeedId = null;
            } else {
              _tmpSeedId = _cursor.getLong(_cursorIndexOfSeedId);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final ProtocolType _tmpProtocolType;
            _tmpProtocolType = __ProtocolType_stringToEnum(_cursor.getString(_cursorIndexOfProtocolType));
            final String _tmpWalletUserId;
            if (_cursor.isNull(_cursorIndexOfWalletUserId)) {
              _tmpWalletUserId = null;
            } else {
              _tmpWalletUserId = _cursor.getString(_cursorIndexOfWalletUserId);
            }
            final Integer _tmpWalletIndex;
            if (_cursor.isNull(_cursorIndexOfWalletIndex)) {
              _tmpWalletIndex = null;
            } else {
              _tmpWalletIndex = _cursor.getInt(_cursorIndexOfWalletIndex);
            }
            _item = new WalletDataEntity(_tmpId,_tmpOrder,_tmpWalletName,_tmpWalletIcon,_tmpSeedId,_tmpPublicKey,_tmpProtocolType,_tmpWalletUserId,_tmpWalletIndex);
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
  public Object getAccount(final long id,
      final Continuation<? super WalletDataEntity> $completion) {
    final String _sql = "SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon, WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.id == ? AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletDataEntity>() {
      @Override
      @Nullable
      public WalletDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrder = 1;
          final int _cursorIndexOfWalletName = 2;
          final int _cursorIndexOfWalletIcon = 3;
          final int _cursorIndexOfSeedId = 4;
          final int _cursorIndexOfPublicKey = 5;
          final int _cursorIndexOfProtocolType = 6;
          final int _cursorIndexOfWalletUserId = 7;
          final int _cursorIndexOfWalletIndex = 8;
          final WalletDataEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpWalletIcon;
            if (_cursor.isNull(_cursorIndexOfWalletIcon)) {
              _tmpWalletIcon = null;
            } else {
              _tmpWalletIcon = _cursor.getString(_cursorIndexOfWalletIcon);
            }
            final Long _tmpSeedId;
            if (_cursor.isNull(_cursorIndexOfSeedId)) {
              _tmpSeedId = null;
            } else {
              _tmpSeedId = _cursor.getLong(_cursorIndexOfSeedId);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final ProtocolType _tmpProtocolType;
            _tmpProtocolType = __ProtocolType_stringToEnum(_cursor.getString(_cursorIndexOfProtocolType));
            final String _tmpWalletUserId;
            if (_cursor.isNull(_cursorIndexOfWalletUserId)) {
              _tmpWalletUserId = null;
            } else {
              _tmpWalletUserId = _cursor.getString(_cursorIndexOfWalletUserId);
            }
            final Integer _tmpWalletIndex;
            if (_cursor.isNull(_cursorIndexOfWalletIndex)) {
              _tmpWalletIndex = null;
            } else {
              _tmpWalletIndex = _cursor.getInt(_cursorIndexOfWalletIndex);
            }
            _result = new WalletDataEntity(_tmpId,_tmpOrder,_tmpWalletName,_tmpWalletIcon,_tmpSeedId,_tmpPublicKey,_tmpProtocolType,_tmpWalletUserId,_tmpWalletIndex);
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

  @Override
  public Flow<WalletDataEntity> getAccountFlow(final long id) {
    final String _sql = "SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon, WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.id == ? AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WalletDaoEntity",
        "AccountDaoEntity"}, new Callable<WalletDataEntity>() {
      @Override
      @Nullable
      public WalletDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOrder = 1;
          final int _cursorIndexOfWalletName = 2;
          final int _cursorIndexOfWalletIcon = 3;
          final int _cursorIndexOfSeedId = 4;
          final int _cursorIndexOfPublicKey = 5;
          final int _cursorIndexOfProtocolType = 6;
          final int _cursorIndexOfWalletUserId = 7;
          final int _cursorIndexOfWalletIndex = 8;
          final WalletDataEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpWalletIcon;
            if (_cursor.isNull(_cursorIndexOfWalletIcon)) {
              _tmpWalletIcon = null;
            } else {
              _tmpWalletIcon = _cursor.getString(_cursorIndexOfWalletIcon);
            }
            final Long _tmpSeedId;
            if (_cursor.isNull(_cursorIndexOfSeedId)) {
              _tmpSeedId = null;
            } else {
              _tmpSeedId = _cursor.getLong(_cursorIndexOfSeedId);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final ProtocolType _tmpProtocolType;
            _tmpProtocolType = __ProtocolType_stringToEnum(_cursor.getString(_cursorIndexOfProtocolType));
            final String _tmpWalletUserId;
            if (_cursor.isNull(_cursorIndexOfWalletUserId)) {
              _tmpWalletUserId = null;
            } else {
              _tmpWalletUserId = _cursor.getString(_cursorIndexOfWalletUserId);
            }
            final Integer _tmpWalletIndex;
            if (_cursor.isNull(_cursorIndexOfWalletIndex)) {
              _tmpWalletIndex = null;
            } else {
              _tmpWalletIndex = _cursor.getInt(_cursorIndexOfWalletIndex);
            }
            _result = new WalletDataEntity(_tmpId,_tmpOrder,_tmpWalletName,_tmpWalletIcon,_tmpSeedId,_tmpPublicKey,_tmpProtocolType,_tmpWalletUserId,_tmpWalletIndex);
          } else {
            _result = null;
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
  public Object getPrivateKey(final String id, final Continuation<? super String> $completion) {
    final String _sql = "SELECT privateKey FROM AccountDaoEntity WHERE publicKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  @Override
  public Object getEvroZo(final String id, final Continuation<? super String> $completion) {
    final String _sql = "SELECT evroZo FROM AccountDaoEntity WHERE publicKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  @Override
  public Flow<String> getEvroZoFlow(final String id) {
    final String _sql = "SELECT evroZo FROM AccountDaoEntity WHERE publicKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AccountDaoEntity"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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
  public Object getIdWallet(final String id, final Continuation<? super String> $completion) {
    final String _sql = "SELECT walletUserId FROM AccountDaoEntity WHERE publicKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  @Override
  public Object hasWalletByProtocol(final ProtocolType type,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM WalletDaoEntity, AccountDaoEntity WHERE AccountDaoEntity.protocolType = ? AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __ProtocolType_enumToString(type));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  private String __ProtocolType_enumToString(@NonNull final ProtocolType _value) {
    switch (_value) {
      case ERC20: return "ERC20";
      case TRC20: return "TRC20";
      case BEP20: return "BEP20";
      case SOL20: return "SOL20";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ProtocolType __ProtocolType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ERC20": return ProtocolType.ERC20;
      case "TRC20": return ProtocolType.TRC20;
      case "BEP20": return ProtocolType.BEP20;
      case "SOL20": return ProtocolType.SOL20;
      case "UNKNOWN": return ProtocolType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
