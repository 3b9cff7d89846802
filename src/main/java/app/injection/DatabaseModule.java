package app.injection;

/**
 * Module of the encrypted database binding (see CacheDatabaseFactory, which builds the database
 * when given this module).
 */
public final class DatabaseModule {}
