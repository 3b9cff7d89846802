/*
 * Schema contract for creating or migrating a database through an SqlDriver and reporting its
 * version.
 */
package app.db;

public interface SqlSchema {
    Deferred2 create(SqlDriver driver);

    long getVersion();

    Deferred2 migrate(SqlDriver driver, long oldVersion, long newVersion, SqlArgument... arguments);
}
