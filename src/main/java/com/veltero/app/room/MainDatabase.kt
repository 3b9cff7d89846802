/*
 * Declares the Room database: eight entity tables, the converters that store non-primitive fields
 * as TEXT, and DAO getters whose implementations Room generates. The top-level Migration objects
 * step the schema one version at a time from 1 to 10. They take effect only when passed to the
 * database builder. Room chains them in order, so a version 7 install runs 7→8, 8→9 and then 9→10.
 * After migrating, Room checks each table against its entity, so every CREATE statement below must
 * match the entity's columns, types, nullability and primary key exactly.
 */
package com.veltero.app.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.veltero.app.room.converters.AdditionTxDataListConverter
import com.veltero.app.room.converters.BalanceNetworkEntityConverter
import com.veltero.app.room.converters.BepHistoryConverter
import com.veltero.app.room.converters.BigDecimalConverter
import com.veltero.app.room.converters.BigIntegerConverter
import com.veltero.app.room.converters.DataConverter
import com.veltero.app.room.converters.TransactionDataConverter
import com.veltero.app.room.converters.TxInfoConverter
import com.veltero.app.room.dao.AccountDao
import com.veltero.app.room.dao.BepHistoryDao
import com.veltero.app.room.dao.CacheDao
import com.veltero.app.room.dao.NetworkWalletDao
import com.veltero.app.room.dao.SeedsDao
import com.veltero.app.room.dao.TokenDao
import com.veltero.app.room.dao.TransactionDao
import com.veltero.app.room.dao.WalletDao
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.BepHistoryEntity
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.NetworkWalletDaoEntity
import com.veltero.app.room.entities.SeedsDaoEntity
import com.veltero.app.room.entities.TokenDaoEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.WalletDaoEntity

/**
 * Raising the version needs a new Migration ending at that number. Otherwise Room cannot open an
 * older database unless the builder allows destructive fallback. With exportSchema false, no
 * schema JSON file is written.
 */
@Database(
    entities = [TransactionDaoEntity::class, WalletDaoEntity::class, AccountDaoEntity::class,
        SeedsDaoEntity::class, CacheDaoEntity::class, TokenDaoEntity::class, NetworkWalletDaoEntity::class,
        BepHistoryEntity::class],
    exportSchema = false,
    version = 10
)
/**
 * Converters listed at database level apply to every entity and DAO. Room needs one converter for
 * each non-primitive field type, in each direction.
 */
@TypeConverters(
    DataConverter::class, TransactionDataConverter::class, BigDecimalConverter::class, BigIntegerConverter::class,
    AdditionTxDataListConverter::class, TxInfoConverter::class, BalanceNetworkEntityConverter::class,
        BepHistoryConverter::class
)
abstract class MainDatabase : RoomDatabase() {
    abstract fun getTransactionDao(): TransactionDao
    abstract fun getWalletDao(): WalletDao
    abstract fun getAccountDao(): AccountDao
    abstract fun getSeedsDao(): SeedsDao
    abstract fun getCacheDao(): CacheDao
    abstract fun getTokenDao(): TokenDao
    abstract fun getNetworkWalletDao(): NetworkWalletDao
    abstract fun getBepHistoryDao(): BepHistoryDao

    // Kotlin callers also read the DAOs as properties.
    val transactionDao: TransactionDao @JvmName("transactionDao") get() = getTransactionDao()
    val walletDao: WalletDao @JvmName("walletDao") get() = getWalletDao()
    val accountDao: AccountDao @JvmName("accountDao") get() = getAccountDao()
    val seedsDao: SeedsDao @JvmName("seedsDao") get() = getSeedsDao()
    val cacheDao: CacheDao @JvmName("cacheDao") get() = getCacheDao()
    val tokenDao: TokenDao @JvmName("tokenDao") get() = getTokenDao()
    val networkWalletDao: NetworkWalletDao @JvmName("networkWalletDao") get() = getNetworkWalletDao()
}

/**
 * Rebuilds SeedsDaoEntity through a temporary table, because SQLite's ALTER TABLE cannot change an
 * existing column definition. SELECT * copies by position, so the old table must have exactly
 * these four columns in this order. The old table is renamed aside first and dropped only after
 * the new one has taken its name.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `temp_SeedsDaoEntity` (`seedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seedName` TEXT NOT NULL, `seeds` TEXT NOT NULL, `seedOrder` INTEGER)")
        database.execSQL("INSERT INTO `temp_SeedsDaoEntity` SELECT * FROM `SeedsDaoEntity`")
        database.execSQL("ALTER TABLE `SeedsDaoEntity` RENAME TO `original_SeedsDaoEntity`")
        database.execSQL("ALTER TABLE `temp_SeedsDaoEntity` RENAME TO `SeedsDaoEntity`")
        database.execSQL("DROP TABLE IF EXISTS `original_SeedsDaoEntity`")
    }
}

/**
 * Adds a nullable additionTxData column, which existing rows read as NULL. It then removes every
 * row whose typeTransaction is 'SPEED_UP'.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TransactionDaoEntity ADD COLUMN additionTxData TEXT")
        database.execSQL("DELETE FROM TransactionDaoEntity WHERE typeTransaction == 'SPEED_UP'")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // RENAME COLUMN needs SQLite 3.25 (Android 11), so the table is rebuilt as in MIGRATION_4_5,
        // with gasInfo copied into txInfo.
        database.execSQL("CREATE TABLE IF NOT EXISTS `temp_TransactionDaoEntity` (`id` TEXT NOT NULL, `hash` TEXT, `walletKey` TEXT NOT NULL, `transactionAddress` TEXT, `typeProtocol` TEXT NOT NULL, `typeTransaction` TEXT NOT NULL, `typeEth` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `lastStatus` TEXT NOT NULL, `approve` INTEGER NOT NULL, `networkRpcs` TEXT NOT NULL, `networkName` TEXT NOT NULL, `networkCode` TEXT NOT NULL, `networkExplorer` TEXT NOT NULL, `networkIcon` TEXT NOT NULL, `networkChainId` INTEGER, `tokenName` TEXT NOT NULL, `tokenCode` TEXT NOT NULL, `tokenIcon` TEXT NOT NULL, `tokenAddress` TEXT NOT NULL, `tokenPrice` TEXT, `tokenGasName` TEXT NOT NULL, `tokenGasCode` TEXT NOT NULL, `tokenGasPrice` TEXT, `tokenGasIcon` TEXT NOT NULL, `tokenGasAddress` TEXT NOT NULL, `amount` TEXT NOT NULL, `amountInWei` TEXT, `txInfo` TEXT NOT NULL, `transactionData` TEXT NOT NULL, `additionTxData` TEXT, PRIMARY KEY(`id`))")
        // An INSERT without a column list fills by position. The 32 selected columns map
        // one-to-one onto the 32 new ones, so gasInfo, the 30th, lands in txInfo, also the 30th.
        // Reordering either list would shift data silently. Because txInfo is NOT NULL, a row with
        // NULL gasInfo makes the insert, and with it the migration, fail.
        database.execSQL("INSERT INTO `temp_TransactionDaoEntity` SELECT id, hash, walletKey, transactionAddress, typeProtocol, typeTransaction, typeEth, createTime, updateTime, lastStatus, approve, networkRpcs, networkName, networkCode, networkExplorer, networkIcon, networkChainId, tokenName, tokenCode, tokenIcon, tokenAddress, tokenPrice, tokenGasName, tokenGasCode, tokenGasPrice, tokenGasIcon, tokenGasAddress, amount, amountInWei, gasInfo, transactionData, additionTxData FROM `TransactionDaoEntity`")
        // The old table is dropped before the rename, because the rename needs the name
        // TransactionDaoEntity to be free.
        database.execSQL("DROP TABLE IF EXISTS `TransactionDaoEntity`")
        database.execSQL("ALTER TABLE `temp_TransactionDaoEntity` RENAME TO `TransactionDaoEntity`")
    }
}

/**
 * Rebuilds AccountDaoEntity with only the six selected columns. Any other column in the old table
 * is discarded along with its data.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `temp_AccountDaoEntity` (`publicKey` TEXT NOT NULL, `privateKey` TEXT NOT NULL, `protocolType` TEXT NOT NULL, `evroZo` TEXT, `walletUserId` TEXT, `walletIndex` INTEGER, PRIMARY KEY(`publicKey`))")
        database.execSQL("INSERT INTO `temp_AccountDaoEntity` SELECT publicKey, privateKey, protocolType, evroZo, walletUserId, walletIndex FROM `AccountDaoEntity`")
        database.execSQL("DROP TABLE IF EXISTS `AccountDaoEntity`")
        database.execSQL("ALTER TABLE `temp_AccountDaoEntity` RENAME TO `AccountDaoEntity`")
    }
}

/**
 * Adds a nullable column, so existing wallets read inputPrivateKey as NULL.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE WalletDaoEntity ADD COLUMN inputPrivateKey TEXT")
    }
}

/**
 * Creates an empty token table keyed by symbol, so each symbol holds at most one row. IF NOT
 * EXISTS leaves an existing table untouched.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `TokenDaoEntity` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `price` TEXT, `percentChange1h` TEXT, `percentChange24h` TEXT, `percentChange7d` TEXT, `percentChange90d` TEXT, `updateTime` INTEGER, PRIMARY KEY(`symbol`))")
    }
}

/**
 * Creates an empty table keyed by key. No existing data is copied into it.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `NetworkWalletDaoEntity` (`key` TEXT NOT NULL, `wallet` TEXT NOT NULL, `network` TEXT NOT NULL, PRIMARY KEY(`key`))")
    }
}

/**
 * Creates BepHistoryEntity keyed by address. Its wallet column is the only nullable one.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `BepHistoryEntity` (`address` TEXT NOT NULL, `wallet` TEXT, `history` TEXT NOT NULL, PRIMARY KEY(`address`))")
    }
}

/**
 * After this step, existing BepHistoryEntity rows read balance as 0.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite requires a non-null default when adding a NOT NULL column
        database.execSQL("ALTER TABLE BepHistoryEntity ADD COLUMN balance INTEGER NOT NULL DEFAULT 0")
    }
}
