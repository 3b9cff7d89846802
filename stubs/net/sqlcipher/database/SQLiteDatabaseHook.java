/*
 * Stand-in for SQLCipher's SQLiteDatabaseHook (net.zetetic:android-database-sqlcipher), the optional hook
 * that SupportFactory takes; the WalletConnect SDK passes none. See SupportFactory.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
}
