/*
 * Stores and reads transaction records in the TransactionDaoEntity SQLite table through Room,
 * converting each of the 32 columns to a TransactionDaoEntity property and back. Writes go through
 * one insertion adapter and two reusable delete statements, all created in the constructor. Reads
 * build a query on each call, bind the arguments, and decode every cursor row with the same
 * per-column steps. Enum columns pass through the private name-string switches at the end of the
 * class, and list, decimal and info columns pass through the converter instances held as fields.
 * Suspending methods run on Room's coroutine executor, Flow methods re-query whenever the table
 * changes, and the three plain getters block the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltero.app.network.entity.gas.TxInfo;
import com.veltero.app.network.entity.transactions.TransactionStatus;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.room.converters.AdditionTxDataListConverter;
import com.veltero.app.room.converters.BigDecimalConverter;
import com.veltero.app.room.converters.BigIntegerConverter;
import com.veltero.app.room.converters.DataConverter;
import com.veltero.app.room.converters.TransactionDataConverter;
import com.veltero.app.room.converters.TxInfoConverter;
import com.veltero.app.room.entities.AdditionTxData;
import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.room.entities.TransactionDataTo;
import com.veltero.app.room.entities.TransactionType;

import kotlin.coroutines.Continuation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements TransactionDao against one RoomDatabase. Every field is final and set when the object
 * is built, so one instance can serve every caller. The mutable pieces are the shared delete
 * statements and the insertion adapter. Each call acquires one of them and releases it when done,
 * so overlapping callers do not bind into the same compiled statement object at the same moment.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Every query, transaction, cancellation-aware execute and invalidation-tracked Flow in this
  // class runs against this database. It is also handed to the insertion adapter and the shared
  // statements, so they compile on the same database. Swapping it would split reads and writes
  // across databases, and Flow observers would stop seeing writes made through this DAO.
  private final RoomDatabase __db;

  // Binds all 32 columns of one entity into the INSERT OR REPLACE statement. Both insert overloads
  // use it, so the single and batch paths always write the same column layout and apply the same
  // replace-on-conflict rule.
  private final EntityInsertionAdapter<TransactionDaoEntity> __insertionAdapterOfTransactionDaoEntity;

  // Reusable DELETE of every row in the table, used only by the no-argument clear(). It is
  // acquired at the start of each call and released in that call's finally block, so the compiled
  // statement returns to Room's cache even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable DELETE limited to one walletKey, with a single placeholder that clear(String) rebinds
  // on each call before running it. The trailing _1 only tells it apart from the delete-all
  // statement above.
  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  // Turns the networkRpcs List<String> into the single text value of the networkRpcs column
  // (fromList) and turns that text back into a list (toList). The same instance serves writes and
  // reads, so both directions always use one format.
  private final DataConverter __dataConverter = new DataConverter();

  // Used for the tokenPrice, tokenGasPrice and amount columns. Here its fromList takes one
  // BigDecimal and its toList returns one BigDecimal, not a list: each column holds the text of a
  // single value.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Used only for amountInWei. fromList takes a single BigInteger and toList returns a single
  // BigInteger, stored as the text of one value in that column.
  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  // Serialises the TxInfo object into the txInfo text column and rebuilds it on read. Whatever
  // fromTxInfo returns for a given TxInfo, including null, decides whether that column holds text
  // or SQL NULL.
  private final TxInfoConverter __txInfoConverter = new TxInfoConverter();

  // Converts the List<TransactionDataTo> in the transactionData column to and from one text value.
  // No other column uses it.
  private final TransactionDataConverter __transactionDataConverter = new TransactionDataConverter();

  // Converts the List<AdditionTxData> in the additionTxData column to and from one text value. No
  // other column uses it.
  private final AdditionTxDataListConverter __additionTxDataListConverter = new AdditionTxDataListConverter();

  // Builds the insertion adapter and the two delete statements and does no database work itself.
  // Each supplies its SQL through createQuery, which runs only when a statement is first needed.
  // Adding a new write here means another anonymous statement wired to the same database.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind together describe how one entity becomes one
    // row. The placeholder order in createQuery and the index numbers in bind must change
    // together.
    this.__insertionAdapterOfTransactionDaoEntity = new EntityInsertionAdapter<TransactionDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing row on its primary key or a
        // unique constraint deletes that row first, so inserting a transaction again overwrites
        // every column instead of failing. The column order here fixes the placeholder numbers
        // used in bind: id is 1, lastStatus is 10, networkChainId is 17, additionTxData is 32.
        return "INSERT OR REPLACE INTO `TransactionDaoEntity` (`id`,`hash`,`walletKey`,`transactionAddress`,`typeProtocol`,`typeTransaction`,`typeEth`,`createTime`,`updateTime`,`lastStatus`,`approve`,`networkRpcs`,`networkName`,`networkCode`,`networkExplorer`,`networkIcon`,`networkChainId`,`tokenName`,`tokenCode`,`tokenIcon`,`tokenAddress`,`tokenPrice`,`tokenGasName`,`tokenGasCode`,`tokenGasPrice`,`tokenGasIcon`,`tokenGasAddress`,`amount`,`amountInWei`,`txInfo`,`transactionData`,`additionTxData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes each property to the placeholder that matches its column's position in createQuery.
      // Nullable values become SQL NULL, and the rest are bound as text or integers. If a column
      // moved in the query without being renumbered here, the value would land in the wrong column
      // with no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionDaoEntity value) {
        // A null id is written as SQL NULL instead of being skipped, so all 32 placeholders stay
        // filled. Whether the table accepts that row depends on its schema, not on this method.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHash());
        }
        if (value.getWalletKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWalletKey());
        }
        if (value.getTransactionAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransactionAddress());
        }
        if (value.getTypeProtocol() == null) {
          stmt.bindNull(5);
        } else {
          // The protocol is stored by its constant name through the switch at the end of the
          // class. For example, ProtocolType.BEP20 is stored as the text "BEP20", and reading it
          // back maps "BEP20" to the same constant.
          final String _tmp = __ProtocolType_enumToString(value.getTypeProtocol());
          stmt.bindString(5, _tmp);
        }
        if (value.getTypeTransaction() == null) {
          stmt.bindNull(6);
        } else {
          // The transaction type is stored by its constant name, for example
          // TransactionType.BRIDGE_INPUT as "BRIDGE_INPUT". The list queries filter on that exact
          // literal, so the stored name and the SQL text must stay in step.
          final String _tmp_1 = __TransactionType_enumToString(value.getTypeTransaction());
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTypeEth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeEth());
        }
        // createTime and updateTime are bound with no null check and read back as primitive longs.
        // createTime is the key that the list queries sort on, newest first.
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindLong(9, value.getUpdateTime());
        if (value.getLastStatus() == null) {
          stmt.bindNull(10);
        } else {
          // The status is stored by name, for example TransactionStatus.PENDING as "PENDING".
          // getTransactionsNew and getTransactionsRuns compare this column against the literals
          // 'CREATED', 'SUCCESS' and 'FAILED', so those names have to match what is written here.
          final String _tmp_2 = __TransactionStatus_enumToString(value.getLastStatus());
          stmt.bindString(10, _tmp_2);
        }
        // The boolean is stored as 1 or 0. getApproveTransactions selects on approve = 1, so it
        // finds exactly the rows written with approve true.
        final int _tmp_3 = value.getApprove() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // The null check applies to the converter's result, not to the list itself. Whatever
        // DataConverter returns for a null or empty list decides whether networkRpcs is stored as
        // text or as SQL NULL.
        final String _tmp_4 = __dataConverter.fromList(value.getNetworkRpcs());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        if (value.getNetworkName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNetworkName());
        }
        if (value.getNetworkCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNetworkCode());
        }
        if (value.getNetworkExplorer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNetworkExplorer());
        }
        if (value.getNetworkIcon() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNetworkIcon());
        }
        // The chain id is a nullable boxed Long. It is unboxed for bindLong only in the branch
        // after the null check, so a missing chain id is stored as NULL and does not throw.
        if (value.getNetworkChainId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNetworkChainId());
        }
        if (value.getTokenName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTokenName());
        }
        if (value.getTokenCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTokenCode());
        }
        if (value.getTokenIcon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTokenIcon());
        }
        if (value.getTokenAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTokenAddress());
        }
        // The single BigDecimal price becomes text through the converter. A null from the
        // converter is stored as SQL NULL, and on read that NULL is passed back to the converter's
        // toList as null.
        final String _tmp_5 = __bigDecimalConverter.fromList(value.getTokenPrice());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        if (value.getTokenGasName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTokenGasName());
        }
        if (value.getTokenGasCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTokenGasCode());
        }
        // The gas token price uses the same BigDecimal converter as the token price, so both
        // columns share one text format and one null rule.
        final String _tmp_6 = __bigDecimalConverter.fromList(value.getTokenGasPrice());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_6);
        }
        if (value.getTokenGasIcon() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTokenGasIcon());
        }
        if (value.getTokenGasAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTokenGasAddress());
        }
        // The amount uses the BigDecimal converter too. amountInWei, bound next, is stored
        // separately through the BigInteger converter, so the two amount columns are written
        // independently and nothing here checks that they agree.
        final String _tmp_7 = __bigDecimalConverter.fromList(value.getAmount());
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_7);
        }
        // amountInWei goes through the BigInteger converter as one value. It is stored as text,
        // not as an SQLite integer, so a value too large for a 64-bit integer still fits.
        final String _tmp_8 = __bigIntegerConverter.fromList(value.getAmountInWei());
        if (_tmp_8 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_8);
        }
        // TxInfo is serialised by its own converter method, fromTxInfo. A null result becomes SQL
        // NULL and comes back through toTxInfo(null) on read.
        final String _tmp_9 = __txInfoConverter.fromTxInfo(value.getTxInfo());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_9);
        }
        // The transaction data list is converted to one text value. A null result from the
        // converter becomes SQL NULL.
        final String _tmp_10 = __transactionDataConverter.fromList(value.getTransactionData());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_10);
        }
        // The last placeholder, 32, takes the addition data list. It completes the column count
        // that createQuery declares.
        final String _tmp_11 = __additionTxDataListConverter.fromList(value.getAdditionTxData());
        if (_tmp_11 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_11);
        }
      }
    };
    // Deletes every row in the table, across all wallets. It has no placeholders, so acquiring it
    // needs no binding.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TransactionDaoEntity";
        return _query;
      }
    };
    // Deletes only the rows whose walletKey equals the single bound argument. clear(String) binds
    // that argument fresh on every call.
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TransactionDaoEntity WHERE walletKey =?";
        return _query;
      }
    };
  }

  // Runs on Room's coroutine executor with the transaction flag set, then opens an explicit
  // transaction around the adapter insert. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so a failed insert leaves no partial row. The caller
  // resumes with Unit once the commit is done.
  @Override
  public Object insert(final TransactionDaoEntity transaction,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begins a transaction on the database. Everything up to endTransaction commits or rolls
        // back as one unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactionDaoEntity.insert(transaction);
          // Marks the transaction for commit only after the insert has returned. An exception
          // thrown before this line leaves the mark unset.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally, so it runs on success and on failure. It commits if the transaction was
          // marked successful and rolls back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts every entity in the list inside one transaction. If any entity fails to bind or
  // insert, the whole batch rolls back and rows already inserted in this call are undone. The
  // replace rule applies to each row, so a list with two entities that share a key leaves only the
  // later one stored.
  @Override
  public Object insert(final List<TransactionDaoEntity> transaction,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes each element in turn on the same acquired statement,
          // all inside the surrounding transaction.
          __insertionAdapterOfTransactionDaoEntity.insert(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every transaction in the table. The shared statement is acquired before the
  // transaction begins, and it is released only after endTransaction, in the same finally block.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Returns the cached compiled DELETE if no other caller is holding it; otherwise Room
        // hands out a separate statement. The statement stays owned by this call until release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Runs the delete. The affected-row count it returns is ignored, so the caller cannot
          // tell an empty table from a cleared one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, which also runs when the delete throws, so the shared
          // statement is always returned to the cache.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the rows of one wallet. A null account binds SQL NULL, and walletKey = NULL is never
  // true in SQL, so clear(null) deletes nothing rather than everything.
  @Override
  public Object clear(final String account, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the walletKey delete and binds it before the transaction starts. Binding
        // touches no data, so only the delete itself runs inside the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
        int _argIndex = 1;
        if (account == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, account);
        }
        // Only the delete runs inside the transaction. The finally block then ends the transaction
        // and releases the shared statement, in that order.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the rows of several wallets in one statement. The SQL text depends on the list size,
  // so it is built and compiled on every call instead of using a shared statement.
  @Override
  public Object clear(final List<String> accounts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Builds the statement text, for example "DELETE FROM TransactionDaoEntity WHERE walletKey
        // IN (?,?,?)" for three accounts. appendPlaceholders writes one comma-separated "?" per
        // element.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TransactionDaoEntity WHERE walletKey IN (");
        // A null list throws NullPointerException here, inside the executor call, before any SQL
        // is compiled. An empty list produces an IN list with no placeholders, which matches no
        // row.
        final int _inputSize = accounts.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly on the database because its text differs per list size. SQLite caps
        // how many placeholders one statement may hold, so a very long list can fail at this step.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the elements in iteration order. For ["a","b","c"], "a" goes to placeholder 1, "b"
        // to 2 and "c" to 3, matching the order appendPlaceholders wrote them.
        for (String _item : accounts) {
          // A null element binds NULL. IN never matches NULL, so that element deletes nothing,
          // while the other elements still delete their rows.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          // Advances once per element, so the nth element lands on placeholder n and the count of
          // bound values equals the count written into the IN list.
          _argIndex++;
        }
        // The delete runs in a transaction, so either all listed wallets are cleared or, if it
        // throws, none are.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking lookup of one transaction by either its hash or its id, using the same argument for
  // both. It returns null when no row matches. Because it runs on the calling thread, it must not
  // be called from a thread that cannot block.
  @Override
  public TransactionDaoEntity getTransaction(final String idOrHash) {
    // Matches a row whose hash or whose id equals the argument. There is no ORDER BY, so when one
    // row's hash and another row's id both equal it, LIMIT 1 does not fix which row comes back.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE hash = ? OR id = ? LIMIT 1";
    // Takes a pooled query object sized for two arguments. The finally block at the end of the
    // method returns it to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL to both placeholders. Neither hash = NULL nor id = NULL is ever
    // true, so getTransaction(null) returns null.
    if (idOrHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrHash);
    }
    // The second placeholder, the id comparison, gets the same value as the hash comparison.
    _argIndex = 2;
    if (idOrHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrHash);
    }
    // Room asserts that this blocking query is not being run inside a coroutine-based transaction
    // from a thread that does not own it, which could otherwise deadlock on the transaction's
    // connection.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor is
    // read in place and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column's position by name once, before reading any row. If SELECT * lacks
      // one of these 32 columns, the lookup throws, which reports a table out of step with the
      // entity instead of reading wrong columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
      final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
      final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
      final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
      final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
      final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
      final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
      final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
      final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
      final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
      final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
      final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
      final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
      final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
      final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
      final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
      final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
      final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
      final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
      final TransactionDaoEntity _result;
      // moveToFirst is false for an empty result, which leads to the null branch. Otherwise only
      // the first row is read, matching LIMIT 1.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        // isNull is checked before getString, so a SQL NULL becomes a Java null instead of
        // depending on how the cursor reports a NULL as text.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpWalletKey;
        if (_cursor.isNull(_cursorIndexOfWalletKey)) {
          _tmpWalletKey = null;
        } else {
          _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
        }
        final String _tmpTransactionAddress;
        if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
          _tmpTransactionAddress = null;
        } else {
          _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
        }
        final ProtocolType _tmpTypeProtocol;
        final String _tmp;
        // Enum columns are read with no isNull check. stringToEnum turns null into null, but it
        // throws IllegalArgumentException for any name missing from its switch, so a stored name
        // with no matching constant makes the whole read fail.
        _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
        _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
        final TransactionType _tmpTypeTransaction;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
        _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
        final String _tmpTypeEth;
        if (_cursor.isNull(_cursorIndexOfTypeEth)) {
          _tmpTypeEth = null;
        } else {
          _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
        }
        final long _tmpCreateTime;
        // Both timestamps are read into primitive longs, matching the unconditional binds on the
        // write side.
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final TransactionStatus _tmpLastStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
        _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
        final boolean _tmpApprove;
        final int _tmp_3;
        // approve is read as an integer, and any non-zero value counts as true. For example 1
        // gives true, 0 gives false, and a stray 2 would also give true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
        _tmpApprove = _tmp_3 != 0;
        final List<String> _tmpNetworkRpcs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
        }
        // The converter gets null when the column is NULL. The list built for the entity is
        // whatever toList returns, for null input too.
        _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
        final String _tmpNetworkName;
        if (_cursor.isNull(_cursorIndexOfNetworkName)) {
          _tmpNetworkName = null;
        } else {
          _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        }
        final String _tmpNetworkCode;
        if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
          _tmpNetworkCode = null;
        } else {
          _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
        }
        final String _tmpNetworkExplorer;
        if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
          _tmpNetworkExplorer = null;
        } else {
          _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
        }
        final String _tmpNetworkIcon;
        if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
          _tmpNetworkIcon = null;
        } else {
          _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
        }
        // The chain id is kept as a boxed Long, so a NULL column stays null instead of turning
        // into 0.
        final Long _tmpNetworkChainId;
        if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
          _tmpNetworkChainId = null;
        } else {
          _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
        }
        final String _tmpTokenName;
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _tmpTokenName = null;
        } else {
          _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        final String _tmpTokenCode;
        if (_cursor.isNull(_cursorIndexOfTokenCode)) {
          _tmpTokenCode = null;
        } else {
          _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
        }
        final String _tmpTokenIcon;
        if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
          _tmpTokenIcon = null;
        } else {
          _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
        }
        final String _tmpTokenAddress;
        if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
          _tmpTokenAddress = null;
        } else {
          _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
        }
        final BigDecimal _tmpTokenPrice;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
        }
        // Rebuilds the single BigDecimal from the stored text. tokenGasPrice and amount below use
        // the same converter and null handling.
        _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
        final String _tmpTokenGasName;
        if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
          _tmpTokenGasName = null;
        } else {
          _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
        }
        final String _tmpTokenGasCode;
        if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
          _tmpTokenGasCode = null;
        } else {
          _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
        }
        final BigDecimal _tmpTokenGasPrice;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
        }
        _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
        final String _tmpTokenGasIcon;
        if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
          _tmpTokenGasIcon = null;
        } else {
          _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
        }
        final String _tmpTokenGasAddress;
        if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
          _tmpTokenGasAddress = null;
        } else {
          _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
        }
        final BigDecimal _tmpAmount;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
        }
        _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
        final BigInteger _tmpAmountInWei;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
        }
        // Rebuilds the BigInteger wei amount from its stored text, independently of the decimal
        // amount read just before.
        _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
        final TxInfo _tmpTxInfo;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTxInfo)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
        }
        // Rebuilds the TxInfo object. A NULL column is passed to the converter as null.
        _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
        final List<TransactionDataTo> _tmpTransactionData;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
        final List<AdditionTxData> _tmpAdditionTxData;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
        }
        _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
        // The 32 values are passed to the entity constructor by position, in column order.
        // Reordering that constructor's parameters without changing this call would silently mix
        // up same-typed fields such as the String columns.
        _result = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
      } else {
        // No matching row, so the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // In finally, so it runs even when a lookup or conversion above throws. The cursor is closed
      // first, then the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // The wallet's own row of the hash (TransactionDao.getTransaction(account, hash)), as Room generates it.
  @Override
  public TransactionDaoEntity getTransaction(final String account, final String hash) {
    // Both conditions must hold. A null account or hash binds NULL, and = NULL matches nothing, so
    // either one being null yields null. LIMIT 1 has no ORDER BY, so it does not fix which row
    // comes back if one wallet stored the same hash twice.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE walletKey = ? AND hash = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    _argIndex = 2;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    // Blocks the calling thread like the id-or-hash lookup, under the same assertion against
    // running inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without cancellation, then decodes the first row only.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the table's physical column order does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
      final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
      final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
      final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
      final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
      final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
      final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
      final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
      final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
      final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
      final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
      final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
      final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
      final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
      final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
      final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
      final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
      final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
      final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
      final TransactionDaoEntity _result;
      // An empty result gives null. A row found is decoded with the same per-column rules as the
      // id-or-hash lookup.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpWalletKey;
        if (_cursor.isNull(_cursorIndexOfWalletKey)) {
          _tmpWalletKey = null;
        } else {
          _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
        }
        final String _tmpTransactionAddress;
        if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
          _tmpTransactionAddress = null;
        } else {
          _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
        }
        final ProtocolType _tmpTypeProtocol;
        final String _tmp;
        // The protocol name must be one of the names in the switch at the end of the class, or
        // this read throws IllegalArgumentException.
        _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
        _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
        final TransactionType _tmpTypeTransaction;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
        _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
        final String _tmpTypeEth;
        if (_cursor.isNull(_cursorIndexOfTypeEth)) {
          _tmpTypeEth = null;
        } else {
          _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final TransactionStatus _tmpLastStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
        _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
        final boolean _tmpApprove;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
        // Non-zero means approved, the same rule used by every reader in this class.
        _tmpApprove = _tmp_3 != 0;
        final List<String> _tmpNetworkRpcs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
        }
        _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
        final String _tmpNetworkName;
        if (_cursor.isNull(_cursorIndexOfNetworkName)) {
          _tmpNetworkName = null;
        } else {
          _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        }
        final String _tmpNetworkCode;
        if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
          _tmpNetworkCode = null;
        } else {
          _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
        }
        final String _tmpNetworkExplorer;
        if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
          _tmpNetworkExplorer = null;
        } else {
          _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
        }
        final String _tmpNetworkIcon;
        if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
          _tmpNetworkIcon = null;
        } else {
          _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
        }
        final Long _tmpNetworkChainId;
        if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
          _tmpNetworkChainId = null;
        } else {
          _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
        }
        final String _tmpTokenName;
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _tmpTokenName = null;
        } else {
          _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        final String _tmpTokenCode;
        if (_cursor.isNull(_cursorIndexOfTokenCode)) {
          _tmpTokenCode = null;
        } else {
          _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
        }
        final String _tmpTokenIcon;
        if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
          _tmpTokenIcon = null;
        } else {
          _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
        }
        final String _tmpTokenAddress;
        if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
          _tmpTokenAddress = null;
        } else {
          _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
        }
        final BigDecimal _tmpTokenPrice;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
        }
        _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
        final String _tmpTokenGasName;
        if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
          _tmpTokenGasName = null;
        } else {
          _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
        }
        final String _tmpTokenGasCode;
        if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
          _tmpTokenGasCode = null;
        } else {
          _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
        }
        final BigDecimal _tmpTokenGasPrice;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
        }
        _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
        final String _tmpTokenGasIcon;
        if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
          _tmpTokenGasIcon = null;
        } else {
          _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
        }
        final String _tmpTokenGasAddress;
        if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
          _tmpTokenGasAddress = null;
        } else {
          _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
        }
        final BigDecimal _tmpAmount;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
        }
        _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
        final BigInteger _tmpAmountInWei;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
        }
        _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
        final TxInfo _tmpTxInfo;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTxInfo)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
        }
        _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
        final List<TransactionDataTo> _tmpTransactionData;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
        final List<AdditionTxData> _tmpAdditionTxData;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
        }
        _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
        // Builds the entity from the 32 decoded values in constructor order.
        _result = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query, whether decoding finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending existence check for one wallet's transaction hash. The query is bound on the
  // caller's thread, and the read runs on Room's executor with a cancellation signal, so
  // cancelling the coroutine also cancels the running query. It resolves to true or false.
  @Override
  public Object hasTransaction(final String walletKey, final String hash,
      final Continuation<? super Boolean> $completion) {
    // EXISTS always yields exactly one row holding 0 or 1, so the caller gets a yes or no answer
    // without any entity being decoded. A null walletKey or hash binds NULL, which matches nothing
    // and gives false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM TransactionDaoEntity WHERE walletKey = ? AND hash = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (walletKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletKey);
    }
    _argIndex = 2;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    // The cancellation signal ties the SQLite query to the coroutine. Cancelling the coroutine
    // interrupts the read instead of letting it run to the end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The transaction flag is false because this is a single read. Room still runs the callable
    // off the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The single column is read by index 0, since the result has no named entity columns.
            // A value of 1 becomes true and 0 becomes false.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released in the callable's finally because this suspending call
          // runs it exactly once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending list of one wallet's transactions, newest first by createTime, capped at 200 rows,
  // leaving out BRIDGE_INPUT rows. For example, 250 stored rows of which 10 are BRIDGE_INPUT leave
  // 240 candidates, and the newest 200 of those are returned. A null walletKey returns an empty
  // list.
  @Override
  public Object getTransactions(final String walletKey,
      final Continuation<? super List<TransactionDaoEntity>> $completion) {
    // The literal 'BRIDGE_INPUT' must match what the TransactionType enum-to-string switch writes.
    // A row with a NULL typeTransaction is also left out, because NULL != 'BRIDGE_INPUT' is not
    // true in SQL.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE walletKey =? AND typeTransaction != 'BRIDGE_INPUT' ORDER BY createTime DESC LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (walletKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletKey);
    }
    // Each call gets its own cancellation signal, so cancelling one caller's coroutine interrupts
    // only that caller's query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        // Runs on Room's executor. The cursor is opened without copying and closed in the finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
          // Pre-sizes the list to the cursor's row count, at most 200 here because of LIMIT.
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in ORDER BY
          // order and the list keeps newest-first order.
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            final String _tmp;
            // An unknown protocol name in any one row throws and aborts the whole list, not only
            // that row.
            _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
            _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            final TransactionType _tmpTypeTransaction;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
            _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
            _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            // Non-zero approve values decode as true.
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              // A NULL chain id stays null in the entity. That is also why such rows never match
              // the chain-filtered overload, whose equality test cannot match NULL.
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final TxInfo _tmpTxInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTxInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
            }
            _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            final List<AdditionTxData> _tmpAdditionTxData;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
            }
            _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
            // Builds one entity per row from the decoded values, in the constructor's positional
            // order.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the query after the single run, including when a row
          // fails to decode.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same as the wallet-only overload but also restricted to one networkChainId. A null chinId
  // binds NULL, which matches no row, so it returns an empty list rather than every chain.
  @Override
  public Object getTransactions(final String walletKey, final Long chinId,
      final Continuation<? super List<TransactionDaoEntity>> $completion) {
    // Same filters, ordering and 200-row cap as the wallet-only query, plus the chain id equality.
    // Rows with a NULL typeTransaction are again excluded.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE walletKey =? AND networkChainId = ? AND typeTransaction != 'BRIDGE_INPUT' ORDER BY createTime DESC LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (walletKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletKey);
    }
    _argIndex = 2;
    if (chinId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Unboxed only after the null check, so a null chain id never throws here.
      _statement.bindLong(_argIndex, chinId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        // Decoding below follows the same per-column rules as the wallet-only list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          // Rows come back newest createTime first, and the list keeps that order.
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
            _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            final TransactionType _tmpTypeTransaction;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
            _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
            _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              // The decoded chain id always equals the requested one, since the WHERE clause
              // matched on it.
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final TxInfo _tmpTxInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTxInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
            }
            _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            final List<AdditionTxData> _tmpAdditionTxData;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
            }
            _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
            // Each row becomes an entity through the same 32-argument positional constructor.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed and query released after the one run.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending count of one wallet's rows. COUNT(*) always returns one row, so a wallet with no
  // rows gives 0, and so does a null walletKey, which matches nothing. Unlike the list queries, it
  // also counts BRIDGE_INPUT rows and has no 200-row cap.
  @Override
  public Object count(final String walletKey, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT COUNT(*) FROM TransactionDaoEntity WHERE walletKey =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (walletKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // Read by column index 0. COUNT(*) is never NULL, so the value passed back is the
            // count itself.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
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

  // Flow of one wallet's rows whose approve flag is stored as 1. The query is bound once, when the
  // Flow is created, and re-run every time Room reports a change to the TransactionDaoEntity
  // table. Any write to that table, even for another wallet, triggers a new query and a new
  // emission. There is no ORDER BY and no limit.
  @Override
  public Flow<List<TransactionDaoEntity>> getApproveTransactions(final String walletKey) {
    // approve = 1 matches the rows written with approve true, since the adapter writes only 1 or
    // 0.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE approve = 1 AND walletKey =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (walletKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletKey);
    }
    // Observes the single table named here. The transaction flag is false because each run is one
    // read, and the Callable below is re-invoked for every emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionDaoEntity"}, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        // Each emission opens a fresh cursor on the same bound query object, which is why that
        // object is not released after a run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          // Order is whatever SQLite returns, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
            _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            final TransactionType _tmpTypeTransaction;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
            _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
            _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            // Always true for rows this query returns, as it selects approve = 1.
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final TxInfo _tmpTxInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTxInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
            }
            _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            final List<AdditionTxData> _tmpAdditionTxData;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
            }
            _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
            // Each emission builds new entity objects, so collectors get a fresh list every time
            // the table changes.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object stays bound so the next
          // change can re-run it.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is finalized by the garbage
      // collector, because the Flow may re-run the query after any later table change and cannot
      // know which run is the last.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of one transaction found by hash or id. It emits the current row, or null when none
  // matches, once on collection and again after every change to the table. A row that is deleted
  // later produces a null emission.
  @Override
  public Flow<TransactionDaoEntity> getTransactionFlow(final String idOrHash) {
    // Same SQL as the blocking lookup: hash or id, no ORDER BY, first row only.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE hash = ? OR id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same argument is bound to both placeholders once, at Flow creation. A null argument
    // therefore emits null on every run.
    if (idOrHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrHash);
    }
    _argIndex = 2;
    if (idOrHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrHash);
    }
    // Observes the whole TransactionDaoEntity table, so a write to an unrelated row still re-runs
    // this query and emits again, possibly the same value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionDaoEntity"}, new Callable<TransactionDaoEntity>() {
      @Override
      public TransactionDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
          final TransactionDaoEntity _result;
          // An empty result leads to the null branch and emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
            // An unknown stored protocol name throws here, which fails this emission.
            _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            final TransactionType _tmpTypeTransaction;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
            _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
            _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final TxInfo _tmpTxInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTxInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
            }
            _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            final List<AdditionTxData> _tmpAdditionTxData;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
            }
            _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
            // Builds the entity with the same positional constructor as the other readers.
            _result = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes only this run's cursor. The query object stays alive for later runs.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is garbage collected, after the Flow can no
      // longer re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow version of the wallet list: newest 200 non-BRIDGE_INPUT rows by createTime, re-emitted
  // after every change to the table. The walletKey is bound once, so a collector that switches
  // wallets needs a new Flow.
  @Override
  public Flow<List<TransactionDaoEntity>> getTransactionsFlow(final String walletKey) {
    // Same text as the suspending wallet-only list. Changing the filter or the cap in one place
    // without the other would make the Flow and the one-shot call return different sets.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE walletKey =? AND typeTransaction != 'BRIDGE_INPUT' ORDER BY createTime DESC LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (walletKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletKey);
    }
    // Observes the table by name. Inserts, replaces and deletes made through Room trigger a fresh
    // query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionDaoEntity"}, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          // Rows arrive newest first, and the list keeps that order.
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
            _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            final TransactionType _tmpTypeTransaction;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
            _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
            _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final TxInfo _tmpTxInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTxInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
            }
            _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            final List<AdditionTxData> _tmpAdditionTxData;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
            }
            _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
            // A fresh list of fresh entities is built for every emission.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed per run. The statement is kept for the next change.
          _cursor.close();
        }
      }

      // Finalization returns the bound query object to Room's pool once the Flow's Callable is no
      // longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every row in status CREATED, across all wallets, re-emitted after each change to the
  // table. It takes no argument, so the query object is acquired with zero placeholders and reused
  // for each run.
  @Override
  public Flow<List<TransactionDaoEntity>> getTransactionsNew() {
    // In SQLite, == means the same as =. The literal must equal the name the status switch writes
    // for CREATED. Rows with a NULL lastStatus are not matched, and there is no ORDER BY.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE lastStatus == 'CREATED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any table change. A row leaves the emitted list as soon as its status is
    // rewritten to anything other than CREATED.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionDaoEntity"}, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
            _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            final TransactionType _tmpTypeTransaction;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
            _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
            // Every row here decodes to CREATED, since the query selects on it.
            _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final TxInfo _tmpTxInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTxInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
            }
            _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            final List<AdditionTxData> _tmpAdditionTxData;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
            }
            _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
            // One entity per row, built in constructor order.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed after each run. The query object stays for later runs.
          _cursor.close();
        }
      }

      // The zero-argument query is released to the pool only when this Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking list, across all wallets, of rows whose status is none of CREATED, SUCCESS or FAILED
  // and whose type is not BRIDGE_INPUT. With the statuses in the switch below, that leaves
  // SENDING, PENDING, NEW, CONF, PAYED and WORKING. There is no order and no limit, and it runs on
  // the calling thread.
  @Override
  public List<TransactionDaoEntity> getTransactionsRuns() {
    // Each != test drops rows where the column is NULL, so a row with a NULL lastStatus or a NULL
    // typeTransaction is never returned. Each quoted literal must equal the name its
    // enum-to-string switch writes.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE lastStatus != 'CREATED' AND typeTransaction != 'BRIDGE_INPUT' AND lastStatus != 'SUCCESS'AND lastStatus != 'FAILED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same assertion as the other blocking reads: it must not run inside a coroutine-based
    // transaction from a thread that does not own it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
      final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
      final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
      final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
      final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
      final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
      final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
      final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
      final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
      final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
      final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
      final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
      final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
      final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
      final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
      final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
      final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
      final int _cursorIndexOfTxInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "txInfo");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
      final int _cursorIndexOfAdditionTxData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionTxData");
      // Pre-sized to the cursor's row count, which has no upper bound here because the query has
      // no LIMIT.
      final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionDaoEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpWalletKey;
        if (_cursor.isNull(_cursorIndexOfWalletKey)) {
          _tmpWalletKey = null;
        } else {
          _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
        }
        final String _tmpTransactionAddress;
        if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
          _tmpTransactionAddress = null;
        } else {
          _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
        }
        final ProtocolType _tmpTypeProtocol;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
        _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
        final TransactionType _tmpTypeTransaction;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
        _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
        final String _tmpTypeEth;
        if (_cursor.isNull(_cursorIndexOfTypeEth)) {
          _tmpTypeEth = null;
        } else {
          _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final TransactionStatus _tmpLastStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
        // The decoded status is never CREATED, SUCCESS or FAILED for rows this query returns.
        _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
        final boolean _tmpApprove;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
        _tmpApprove = _tmp_3 != 0;
        final List<String> _tmpNetworkRpcs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
        }
        _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
        final String _tmpNetworkName;
        if (_cursor.isNull(_cursorIndexOfNetworkName)) {
          _tmpNetworkName = null;
        } else {
          _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        }
        final String _tmpNetworkCode;
        if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
          _tmpNetworkCode = null;
        } else {
          _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
        }
        final String _tmpNetworkExplorer;
        if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
          _tmpNetworkExplorer = null;
        } else {
          _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
        }
        final String _tmpNetworkIcon;
        if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
          _tmpNetworkIcon = null;
        } else {
          _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
        }
        final Long _tmpNetworkChainId;
        if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
          _tmpNetworkChainId = null;
        } else {
          _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
        }
        final String _tmpTokenName;
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _tmpTokenName = null;
        } else {
          _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        final String _tmpTokenCode;
        if (_cursor.isNull(_cursorIndexOfTokenCode)) {
          _tmpTokenCode = null;
        } else {
          _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
        }
        final String _tmpTokenIcon;
        if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
          _tmpTokenIcon = null;
        } else {
          _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
        }
        final String _tmpTokenAddress;
        if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
          _tmpTokenAddress = null;
        } else {
          _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
        }
        final BigDecimal _tmpTokenPrice;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
        }
        _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
        final String _tmpTokenGasName;
        if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
          _tmpTokenGasName = null;
        } else {
          _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
        }
        final String _tmpTokenGasCode;
        if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
          _tmpTokenGasCode = null;
        } else {
          _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
        }
        final BigDecimal _tmpTokenGasPrice;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
        }
        _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
        final String _tmpTokenGasIcon;
        if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
          _tmpTokenGasIcon = null;
        } else {
          _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
        }
        final String _tmpTokenGasAddress;
        if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
          _tmpTokenGasAddress = null;
        } else {
          _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
        }
        final BigDecimal _tmpAmount;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
        }
        _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
        final BigInteger _tmpAmountInWei;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
        }
        _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
        final TxInfo _tmpTxInfo;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTxInfo)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTxInfo);
        }
        _tmpTxInfo = __txInfoConverter.toTxInfo(_tmp_9);
        final List<TransactionDataTo> _tmpTransactionData;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
        final List<AdditionTxData> _tmpAdditionTxData;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAdditionTxData)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAdditionTxData);
        }
        _tmpAdditionTxData = __additionTxDataListConverter.toList(_tmp_11);
        // Each row becomes one entity through the positional constructor.
        _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpTxInfo,_tmpTransactionData,_tmpAdditionTxData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released in finally, because this blocking call runs the
      // query exactly once.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so Room is not asked to supply any converter instances from outside for
  // this DAO. The converters it uses are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps a protocol to the exact constant name stored in typeProtocol, and null to null, which the
  // adapter never passes because it checks for null first. A constant added to ProtocolType
  // without a case here reaches the default branch and throws, so every write of that value fails.
  private String __ProtocolType_enumToString(ProtocolType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case ERC20: return "ERC20";
      case TRC20: return "TRC20";
      case BEP20: return "BEP20";
      case SOL20: return "SOL20";
      case UNKNOWN: return "UNKNOWN";
      // Reached only by a constant that has no case above. The message includes the value, so the
      // failure shows which constant needs a case.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps a transaction type to the exact name stored in typeTransaction. The list queries compare
  // that column with these strings, so renaming a case's text changes which rows they return.
  private String __TransactionType_enumToString(TransactionType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case INPUT: return "INPUT";
      case SENT_TO_SELF: return "SENT_TO_SELF";
      case SEND: return "SEND";
      case SWAP: return "SWAP";
      case BRIDGE: return "BRIDGE";
      // This is the text the list queries exclude with != 'BRIDGE_INPUT'. Changing it here without
      // changing those queries would let bridge-input rows into the lists.
      case BRIDGE_INPUT: return "BRIDGE_INPUT";
      case SALARY_EMPLOYER_ADD_EMPLOYEE: return "SALARY_EMPLOYER_ADD_EMPLOYEE";
      case SALARY_EMPLOYER_EDIT_EMPLOYEE: return "SALARY_EMPLOYER_EDIT_EMPLOYEE";
      case SALARY_EMPLOYER_REMOVE_EMPLOYEE: return "SALARY_EMPLOYER_REMOVE_EMPLOYEE";
      case SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE: return "SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE";
      case SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE: return "SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE";
      case SALARY_EMPLOYER_COMPANY_CREATE: return "SALARY_EMPLOYER_COMPANY_CREATE";
      case SALARY_EMPLOYER_COMPANY_DELETE: return "SALARY_EMPLOYER_COMPANY_DELETE";
      case SALARY_EMPLOYER_COMPANY_DEPOSIT: return "SALARY_EMPLOYER_COMPANY_DEPOSIT";
      case SALARY_EMPLOYER_COMPANY_WITHDRAW: return "SALARY_EMPLOYER_COMPANY_WITHDRAW";
      case SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL: return "SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL";
      case SALARY_EMPLOYER_CHANGE_ADDRESS: return "SALARY_EMPLOYER_CHANGE_ADDRESS";
      case SALARY_RECEIVE: return "SALARY_RECEIVE";
      case WEB: return "WEB";
      case PAYMENT: return "PAYMENT";
      case CANCEL: return "CANCEL";
      // A new TransactionType constant without a case lands here, and storing it throws
      // IllegalArgumentException.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps a status to the exact name stored in lastStatus. getTransactionsNew and
  // getTransactionsRuns filter on three of these strings.
  private String __TransactionStatus_enumToString(TransactionStatus _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      // 'CREATED' is the value getTransactionsNew selects and getTransactionsRuns excludes, so
      // this text must match both queries.
      case CREATED: return "CREATED";
      case SENDING: return "SENDING";
      case PENDING: return "PENDING";
      // 'SUCCESS' and 'FAILED', on the next line, are the statuses getTransactionsRuns leaves out.
      case SUCCESS: return "SUCCESS";
      case FAILED: return "FAILED";
      case NEW: return "NEW";
      case CONF: return "CONF";
      case PAYED: return "PAYED";
      case WORKING: return "WORKING";
      // A status constant without a case throws here, and the insert or replace that carried it
      // fails.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the protocol mapping with exact, case-sensitive matches on the stored text. For
  // example "BEP20" gives ProtocolType.BEP20, while "bep20" reaches the default branch and throws.
  // Null stays null.
  private ProtocolType __ProtocolType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case "ERC20": return ProtocolType.ERC20;
      case "TRC20": return ProtocolType.TRC20;
      case "BEP20": return ProtocolType.BEP20;
      case "SOL20": return ProtocolType.SOL20;
      case "UNKNOWN": return ProtocolType.UNKNOWN;
      // Any stored text that is not one of the five names throws IllegalArgumentException. Because
      // of this, one bad row fails the whole read that contains it.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverses the transaction type mapping by exact match on the stored name. Null stays null, and
  // every name in the enum-to-string switch has a case here.
  private TransactionType __TransactionType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case "INPUT": return TransactionType.INPUT;
      case "SENT_TO_SELF": return TransactionType.SENT_TO_SELF;
      case "SEND": return TransactionType.SEND;
      case "SWAP": return TransactionType.SWAP;
      case "BRIDGE": return TransactionType.BRIDGE;
      // Bridge-input rows still decode normally when a query does not filter them out, as in the
      // lookups by id or hash.
      case "BRIDGE_INPUT": return TransactionType.BRIDGE_INPUT;
      case "SALARY_EMPLOYER_ADD_EMPLOYEE": return TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE;
      case "SALARY_EMPLOYER_EDIT_EMPLOYEE": return TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE;
      case "SALARY_EMPLOYER_REMOVE_EMPLOYEE": return TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE;
      case "SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE": return TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE;
      case "SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE": return TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE;
      case "SALARY_EMPLOYER_COMPANY_CREATE": return TransactionType.SALARY_EMPLOYER_COMPANY_CREATE;
      case "SALARY_EMPLOYER_COMPANY_DELETE": return TransactionType.SALARY_EMPLOYER_COMPANY_DELETE;
      case "SALARY_EMPLOYER_COMPANY_DEPOSIT": return TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT;
      case "SALARY_EMPLOYER_COMPANY_WITHDRAW": return TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW;
      case "SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL": return TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL;
      case "SALARY_EMPLOYER_CHANGE_ADDRESS": return TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS;
      case "SALARY_RECEIVE": return TransactionType.SALARY_RECEIVE;
      case "WEB": return TransactionType.WEB;
      case "PAYMENT": return TransactionType.PAYMENT;
      case "CANCEL": return TransactionType.CANCEL;
      // Text outside the listed names throws, failing every read that includes that row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverses the status mapping by exact match. Null stays null, which is how a row with no stored
  // status decodes.
  private TransactionStatus __TransactionStatus_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      // "CREATED" decodes back to TransactionStatus.CREATED, the status getTransactionsNew selects
      // on.
      case "CREATED": return TransactionStatus.CREATED;
      case "SENDING": return TransactionStatus.SENDING;
      case "PENDING": return TransactionStatus.PENDING;
      case "SUCCESS": return TransactionStatus.SUCCESS;
      case "FAILED": return TransactionStatus.FAILED;
      case "NEW": return TransactionStatus.NEW;
      case "CONF": return TransactionStatus.CONF;
      case "PAYED": return TransactionStatus.PAYED;
      case "WORKING": return TransactionStatus.WORKING;
      // An unknown stored status throws IllegalArgumentException, so the row cannot be read until
      // its text matches one of the names above.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
