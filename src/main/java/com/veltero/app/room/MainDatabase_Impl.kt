/*
 * Implements the MainDatabase Room database over eight tables. It supplies an open helper whose
 * delegate creates, drops and validates the schema, an invalidation tracker over the same tables,
 * and one lazily built DAO per table group. Room's open helper drives the delegate: a new database
 * gets createAllTables and then onCreate, an upgrade runs onPreMigrate, the migrations and
 * onPostMigrate before onValidateSchema checks each table, and every open ends in onOpen. The same
 * eight table names recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and all five must change together with the
 * identity hash whenever a table or column changes.
 */
package com.veltero.app.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.veltero.app.room.dao.AccountDao
import com.veltero.app.room.dao.AccountDao_Impl
import com.veltero.app.room.dao.BepHistoryDao
import com.veltero.app.room.dao.BepHistoryDao_Impl
import com.veltero.app.room.dao.CacheDao
import com.veltero.app.room.dao.CacheDao_Impl
import com.veltero.app.room.dao.NetworkWalletDao
import com.veltero.app.room.dao.NetworkWalletDao_Impl
import com.veltero.app.room.dao.SeedsDao
import com.veltero.app.room.dao.SeedsDao_Impl
import com.veltero.app.room.dao.TokenDao
import com.veltero.app.room.dao.TokenDao_Impl
import com.veltero.app.room.dao.TransactionDao
import com.veltero.app.room.dao.TransactionDao_Impl
import com.veltero.app.room.dao.WalletDao
import com.veltero.app.room.dao.WalletDao_Impl

import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

/**
 * Concrete subclass that Room instantiates for MainDatabase. Every DAO it hands out is constructed
 * with this instance, so DAO queries and transactions run on the connection and invalidation
 * tracker set up below.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MainDatabase_Impl : MainDatabase() {
  /**
   * Each DAO is built on the first call to its getter and reused afterwards. Kotlin's default lazy
   * is synchronized, so two threads racing on the first call still get the same instance. The same
   * pattern applies to the seven fields that follow.
   */
  private val _transactionDao: Lazy<TransactionDao> = lazy {
    TransactionDao_Impl(this)
  }

  private val _walletDao: Lazy<WalletDao> = lazy {
    WalletDao_Impl(this)
  }

  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _seedsDao: Lazy<SeedsDao> = lazy {
    SeedsDao_Impl(this)
  }

  private val _cacheDao: Lazy<CacheDao> = lazy {
    CacheDao_Impl(this)
  }

  private val _tokenDao: Lazy<TokenDao> = lazy {
    TokenDao_Impl(this)
  }

  private val _networkWalletDao: Lazy<NetworkWalletDao> = lazy {
    NetworkWalletDao_Impl(this)
  }

  private val _bepHistoryDao: Lazy<BepHistoryDao> = lazy {
    BepHistoryDao_Impl(this)
  }

  /**
   * Room calls this once while building the database. It wires the schema delegate into a
   * RoomOpenHelper callback and wraps that callback in a SQLite open helper from the configured
   * factory.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is constructed with 10 as its schema version. RoomOpenHelper compares this
    // version with the one stored in the file to choose between create, migrate and plain open.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(10) {
      // Runs only on a database that has no tables yet. IF NOT EXISTS lets the same statements run
      // again after dropAllTables without failing on tables that survived.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Keyed by a caller-supplied TEXT id, so inserting a duplicate id hits the primary key.
        // Each NOT NULL here must match the notNull flag given to the same column in
        // onValidateSchema, or validation rejects the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionDaoEntity` (`id` TEXT NOT NULL, `hash` TEXT, `walletKey` TEXT NOT NULL, `transactionAddress` TEXT, `typeProtocol` TEXT NOT NULL, `typeTransaction` TEXT NOT NULL, `typeEth` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `lastStatus` TEXT NOT NULL, `approve` INTEGER NOT NULL, `networkRpcs` TEXT NOT NULL, `networkName` TEXT NOT NULL, `networkCode` TEXT NOT NULL, `networkExplorer` TEXT NOT NULL, `networkIcon` TEXT NOT NULL, `networkChainId` INTEGER, `tokenName` TEXT NOT NULL, `tokenCode` TEXT NOT NULL, `tokenIcon` TEXT NOT NULL, `tokenAddress` TEXT NOT NULL, `tokenPrice` TEXT, `tokenGasName` TEXT NOT NULL, `tokenGasCode` TEXT NOT NULL, `tokenGasPrice` TEXT, `tokenGasIcon` TEXT NOT NULL, `tokenGasAddress` TEXT NOT NULL, `amount` TEXT NOT NULL, `amountInWei` TEXT, `txInfo` TEXT NOT NULL, `transactionData` TEXT NOT NULL, `additionTxData` TEXT, PRIMARY KEY(`id`))")
        // The backticks quote `order`, which is an SQL keyword. AUTOINCREMENT makes SQLite record
        // the highest id in sqlite_sequence and never reuse it, even after rows are deleted.
        // seedId carries no foreign key, so the database does not tie it to SeedsDaoEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletDaoEntity` (`seedId` INTEGER, `accountId` TEXT NOT NULL, `order` INTEGER NOT NULL, `walletName` TEXT NOT NULL, `walletIcon` TEXT NOT NULL, `inputPrivateKey` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Rows are keyed by publicKey. Writing a second row with the same publicKey collides with
        // the primary key, and the DAO's own conflict handling decides the outcome.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AccountDaoEntity` (`publicKey` TEXT NOT NULL, `privateKey` TEXT NOT NULL, `protocolType` TEXT NOT NULL, `evroZo` TEXT, `walletUserId` TEXT, `walletIndex` INTEGER, PRIMARY KEY(`publicKey`))")
        // seedId is generated by SQLite when an insert leaves it unset. seedOrder is the only
        // nullable column in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SeedsDaoEntity` (`seedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seedName` TEXT NOT NULL, `seeds` TEXT NOT NULL, `seedOrder` INTEGER)")
        // One row per cacheKey. data may be NULL while date must always be present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheDaoEntity` (`cacheKey` TEXT NOT NULL, `data` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))")
        // Keyed by symbol. The price and percent-change columns are stored as TEXT, not as
        // numbers, and the validation below expects TEXT for them too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TokenDaoEntity` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `price` TEXT, `percentChange1h` TEXT, `percentChange24h` TEXT, `percentChange7d` TEXT, `percentChange90d` TEXT, `updateTime` INTEGER, PRIMARY KEY(`symbol`))")
        // `key` is quoted because it is an SQL keyword. All three columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkWalletDaoEntity` (`key` TEXT NOT NULL, `wallet` TEXT NOT NULL, `network` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // One row per address. balance is a NOT NULL INTEGER and wallet is the only nullable
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BepHistoryEntity` (`address` TEXT NOT NULL, `wallet` TEXT, `history` TEXT NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`address`))")
        // Room keeps its bookkeeping in room_master_table, which dropAllTables never removes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps exactly one row holding the identity hash. This
        // string must equal the first hash passed to RoomOpenHelper below, otherwise later opens
        // fail the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37c505ceb1bf3fd1b3a3f31e9a442b06')")
      }

      // Used for destructive migration when no migration path exists and a fallback is allowed.
      // Only the eight entity tables are dropped; createAllTables then rebuilds them and rewrites
      // the hash row.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `TransactionDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `WalletDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `AccountDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `SeedsDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `CacheDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `TokenDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `NetworkWalletDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `BepHistoryEntity`")
        // mCallbacks is null when no RoomDatabase.Callback was registered on the builder, so each
        // loop first reads it into a local and checks it. Callbacks run in registration order.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Called after createAllTables on a new database only, never on later opens, so callbacks
      // can seed initial rows here.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // Runs on every open, including after creation or migration.
      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before tracker setup and before the callbacks, so anything they do
        // through this database uses the connection just opened.
        mDatabase = db
        // Installs the change-tracking state on this connection. Without it, observers of the
        // tables listed in createInvalidationTracker would not learn about writes.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Removes Room's FTS sync triggers before any migration SQL runs.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing runs after migrations here; schema checking happens separately in
      // onValidateSchema.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table, reads the live table with TableInfo.read and
      // compares the two with equals. It returns a failed result at the first mismatch, in the
      // order Transaction, Wallet, Account, Seeds, Cache, Token, NetworkWallet, BepHistory, so
      // only one bad table is reported per attempt.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 32 equals the number of columns put below. Each Column holds name, type
        // affinity, notNull, primary-key position (0 means not in the key), default value and
        // origin.
        val _columnsTransactionDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(32)
        // Worked case: id is TEXT, notNull true and key position 1, matching "id TEXT NOT NULL,
        // PRIMARY KEY(id)" in createAllTables. A nullable column such as hash uses false and 0.
        _columnsTransactionDaoEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("hash", TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("walletKey", TableInfo.Column("walletKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("transactionAddress", TableInfo.Column("transactionAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("typeProtocol", TableInfo.Column("typeProtocol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("typeTransaction", TableInfo.Column("typeTransaction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("typeEth", TableInfo.Column("typeEth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("lastStatus", TableInfo.Column("lastStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("approve", TableInfo.Column("approve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkRpcs", TableInfo.Column("networkRpcs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkName", TableInfo.Column("networkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkCode", TableInfo.Column("networkCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkExplorer", TableInfo.Column("networkExplorer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkIcon", TableInfo.Column("networkIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkChainId", TableInfo.Column("networkChainId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenName", TableInfo.Column("tokenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenCode", TableInfo.Column("tokenCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenIcon", TableInfo.Column("tokenIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenAddress", TableInfo.Column("tokenAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenPrice", TableInfo.Column("tokenPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasName", TableInfo.Column("tokenGasName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasCode", TableInfo.Column("tokenGasCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasPrice", TableInfo.Column("tokenGasPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasIcon", TableInfo.Column("tokenGasIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasAddress", TableInfo.Column("tokenGasAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("amountInWei", TableInfo.Column("amountInWei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("txInfo", TableInfo.Column("txInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("transactionData", TableInfo.Column("transactionData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("additionTxData", TableInfo.Column("additionTxData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both expected sets are empty, so a foreign key present on the live table makes equals
        // fail.
        val _foreignKeysTransactionDaoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTransactionDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTransactionDaoEntity: TableInfo = TableInfo("TransactionDaoEntity", _columnsTransactionDaoEntity, _foreignKeysTransactionDaoEntity, _indicesTransactionDaoEntity)
        // Reads the table actually in the file, including its columns and key positions, for
        // comparison against the expected layout.
        val _existingTransactionDaoEntity: TableInfo = TableInfo.read(db, "TransactionDaoEntity")
        // A false result makes Room abort the open with the returned message instead of running
        // DAOs against a schema they do not match.
        if (!_infoTransactionDaoEntity.equals(_existingTransactionDaoEntity)) {
          // trimMargin strips everything up to each "|", producing the table and entity class
          // name, then " Expected:" with the expected info, a blank line, and " Found:" with the
          // live info.
          return RoomOpenHelper.ValidationResult(false, """
              |TransactionDaoEntity(com.veltero.app.room.entities.TransactionDaoEntity).
              | Expected:
              |""".trimMargin() + _infoTransactionDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingTransactionDaoEntity)
        }
        // Seven columns. id is put last, the same position it has in its CREATE statement, and it
        // is the only key column (position 1).
        val _columnsWalletDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsWalletDaoEntity.put("seedId", TableInfo.Column("seedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("walletName", TableInfo.Column("walletName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("walletIcon", TableInfo.Column("walletIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("inputPrivateKey", TableInfo.Column("inputPrivateKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // AUTOINCREMENT is not part of TableInfo.Column, so validation checks only that id is a
        // NOT NULL INTEGER at key position 1.
        _columnsWalletDaoEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWalletDaoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWalletDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWalletDaoEntity: TableInfo = TableInfo("WalletDaoEntity", _columnsWalletDaoEntity, _foreignKeysWalletDaoEntity, _indicesWalletDaoEntity)
        val _existingWalletDaoEntity: TableInfo = TableInfo.read(db, "WalletDaoEntity")
        if (!_infoWalletDaoEntity.equals(_existingWalletDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WalletDaoEntity(com.veltero.app.room.entities.WalletDaoEntity).
              | Expected:
              |""".trimMargin() + _infoWalletDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingWalletDaoEntity)
        }
        // Six columns, with publicKey as the single key column. The three nullable columns
        // (evroZo, walletUserId, walletIndex) use notNull false.
        val _columnsAccountDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsAccountDaoEntity.put("publicKey", TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("privateKey", TableInfo.Column("privateKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("protocolType", TableInfo.Column("protocolType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("evroZo", TableInfo.Column("evroZo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("walletUserId", TableInfo.Column("walletUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("walletIndex", TableInfo.Column("walletIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountDaoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAccountDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAccountDaoEntity: TableInfo = TableInfo("AccountDaoEntity", _columnsAccountDaoEntity, _foreignKeysAccountDaoEntity, _indicesAccountDaoEntity)
        val _existingAccountDaoEntity: TableInfo = TableInfo.read(db, "AccountDaoEntity")
        if (!_infoAccountDaoEntity.equals(_existingAccountDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AccountDaoEntity(com.veltero.app.room.entities.AccountDaoEntity).
              | Expected:
              |""".trimMargin() + _infoAccountDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAccountDaoEntity)
        }
        // Four columns, with seedId as the key. seedOrder is the only column expected to accept
        // NULL.
        val _columnsSeedsDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsSeedsDaoEntity.put("seedId", TableInfo.Column("seedId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeedsDaoEntity.put("seedName", TableInfo.Column("seedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeedsDaoEntity.put("seeds", TableInfo.Column("seeds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeedsDaoEntity.put("seedOrder", TableInfo.Column("seedOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSeedsDaoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSeedsDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSeedsDaoEntity: TableInfo = TableInfo("SeedsDaoEntity", _columnsSeedsDaoEntity, _foreignKeysSeedsDaoEntity, _indicesSeedsDaoEntity)
        val _existingSeedsDaoEntity: TableInfo = TableInfo.read(db, "SeedsDaoEntity")
        if (!_infoSeedsDaoEntity.equals(_existingSeedsDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SeedsDaoEntity(com.veltero.app.room.entities.SeedsDaoEntity).
              | Expected:
              |""".trimMargin() + _infoSeedsDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSeedsDaoEntity)
        }
        // Three columns keyed by cacheKey. date must be a NOT NULL INTEGER and data a nullable
        // TEXT.
        val _columnsCacheDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsCacheDaoEntity.put("cacheKey", TableInfo.Column("cacheKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheDaoEntity.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheDaoEntity.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCacheDaoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCacheDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCacheDaoEntity: TableInfo = TableInfo("CacheDaoEntity", _columnsCacheDaoEntity, _foreignKeysCacheDaoEntity, _indicesCacheDaoEntity)
        val _existingCacheDaoEntity: TableInfo = TableInfo.read(db, "CacheDaoEntity")
        if (!_infoCacheDaoEntity.equals(_existingCacheDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CacheDaoEntity(com.veltero.app.room.entities.CacheDaoEntity).
              | Expected:
              |""".trimMargin() + _infoCacheDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingCacheDaoEntity)
        }
        // Nine columns keyed by symbol. Every column except symbol and name is expected to be
        // nullable.
        val _columnsTokenDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsTokenDaoEntity.put("symbol", TableInfo.Column("symbol", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenDaoEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenDaoEntity.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenDaoEntity.put("price", TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenDaoEntity.put("percentChange1h", TableInfo.Column("percentChange1h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenDaoEntity.put("percentChange24h", TableInfo.Column("percentChange24h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenDaoEntity.put("percentChange7d", TableInfo.Column("percentChange7d", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenDaoEntity.put("percentChange90d", TableInfo.Column("percentChange90d", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenDaoEntity.put("updateTime", TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTokenDaoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTokenDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTokenDaoEntity: TableInfo = TableInfo("TokenDaoEntity", _columnsTokenDaoEntity, _foreignKeysTokenDaoEntity, _indicesTokenDaoEntity)
        val _existingTokenDaoEntity: TableInfo = TableInfo.read(db, "TokenDaoEntity")
        if (!_infoTokenDaoEntity.equals(_existingTokenDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |TokenDaoEntity(com.veltero.app.room.entities.TokenDaoEntity).
              | Expected:
              |""".trimMargin() + _infoTokenDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingTokenDaoEntity)
        }
        // Three NOT NULL TEXT columns, keyed by key.
        val _columnsNetworkWalletDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsNetworkWalletDaoEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkWalletDaoEntity.put("wallet", TableInfo.Column("wallet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkWalletDaoEntity.put("network", TableInfo.Column("network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNetworkWalletDaoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNetworkWalletDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNetworkWalletDaoEntity: TableInfo = TableInfo("NetworkWalletDaoEntity", _columnsNetworkWalletDaoEntity, _foreignKeysNetworkWalletDaoEntity, _indicesNetworkWalletDaoEntity)
        val _existingNetworkWalletDaoEntity: TableInfo = TableInfo.read(db, "NetworkWalletDaoEntity")
        if (!_infoNetworkWalletDaoEntity.equals(_existingNetworkWalletDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NetworkWalletDaoEntity(com.veltero.app.room.entities.NetworkWalletDaoEntity).
              | Expected:
              |""".trimMargin() + _infoNetworkWalletDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingNetworkWalletDaoEntity)
        }
        // Four columns keyed by address. balance is expected as a NOT NULL INTEGER.
        val _columnsBepHistoryEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsBepHistoryEntity.put("address", TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBepHistoryEntity.put("wallet", TableInfo.Column("wallet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBepHistoryEntity.put("history", TableInfo.Column("history", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBepHistoryEntity.put("balance", TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBepHistoryEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBepHistoryEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBepHistoryEntity: TableInfo = TableInfo("BepHistoryEntity", _columnsBepHistoryEntity, _foreignKeysBepHistoryEntity, _indicesBepHistoryEntity)
        val _existingBepHistoryEntity: TableInfo = TableInfo.read(db, "BepHistoryEntity")
        if (!_infoBepHistoryEntity.equals(_existingBepHistoryEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BepHistoryEntity(com.veltero.app.room.entities.BepHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoBepHistoryEntity + """
              |
              | Found:
              |""".trimMargin() + _existingBepHistoryEntity)
        }
        // Reached only when all eight tables matched, which lets the open continue.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "37c505ceb1bf3fd1b3a3f31e9a442b06", "13af0af40bde2d204b37bc05dcb0ddc3")
    // config.name is the database file name, and a null name gives an in-memory database. The
    // callback built above is what receives create, upgrade and open events.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Creating the helper does not open the file. The callbacks above fire on the first request
    // for a readable or writable database.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches the eight entity tables, so observers registered on any of them are
   * notified after writes through this database.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: no table is mapped to a shadow table and no view depends on tables
    // here.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TransactionDaoEntity", "WalletDaoEntity", "AccountDaoEntity", "SeedsDaoEntity", "CacheDaoEntity", "TokenDaoEntity", "NetworkWalletDaoEntity", "BepHistoryEntity")
  }

  /**
   * Deletes every row from all eight tables in one transaction, then checkpoints and compacts the
   * file. If any DELETE throws, the transaction ends without being marked successful and rolls
   * back, while the finally block still runs.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction is opened through the database object rather than directly on _db, so
      // Room's transaction bookkeeping stays in step with it.
      super.beginTransaction()
      // DELETE without WHERE empties the table but leaves sqlite_sequence untouched, so new
      // WalletDaoEntity and SeedsDaoEntity ids continue above the old maximum.
      _db.execSQL("DELETE FROM `TransactionDaoEntity`")
      _db.execSQL("DELETE FROM `WalletDaoEntity`")
      _db.execSQL("DELETE FROM `AccountDaoEntity`")
      _db.execSQL("DELETE FROM `SeedsDaoEntity`")
      _db.execSQL("DELETE FROM `CacheDaoEntity`")
      _db.execSQL("DELETE FROM `TokenDaoEntity`")
      _db.execSQL("DELETE FROM `NetworkWalletDaoEntity`")
      _db.execSQL("DELETE FROM `BepHistoryEntity`")
      // Without this call, endTransaction would roll back all eight deletes.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint moves write-ahead-log pages into the main file so VACUUM can reclaim the
      // freed space. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses to VACUUM inside a transaction, so the VACUUM is skipped when the caller
      // already holds an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room uses this
   * map to check that the converter instances supplied on the builder cover what every DAO needs.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(TransactionDao::class.java, TransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WalletDao::class.java, WalletDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountDao::class.java, AccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SeedsDao::class.java, SeedsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CacheDao::class.java, CacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TokenDao::class.java, TokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NetworkWalletDao::class.java, NetworkWalletDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BepHistoryDao::class.java, BepHistoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so no auto-migration requires a spec instance from the builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so Room has no automatic migrations. Moving from an older version needs
   * migrations from the configuration or a destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList()
    return _autoMigrations
  }

  /**
   * Each getter returns the shared lazy instance, so repeated calls, from this getter or the seven
   * below, get the same DAO object.
   */
  public override fun getTransactionDao(): TransactionDao = _transactionDao.value

  public override fun getWalletDao(): WalletDao = _walletDao.value

  public override fun getAccountDao(): AccountDao = _accountDao.value

  public override fun getSeedsDao(): SeedsDao = _seedsDao.value

  public override fun getCacheDao(): CacheDao = _cacheDao.value

  public override fun getTokenDao(): TokenDao = _tokenDao.value

  public override fun getNetworkWalletDao(): NetworkWalletDao = _networkWalletDao.value

  public override fun getBepHistoryDao(): BepHistoryDao = _bepHistoryDao.value
}
