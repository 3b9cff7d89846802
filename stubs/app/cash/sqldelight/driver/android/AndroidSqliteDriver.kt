/*
 * Stand-in for SQLDelight's Android driver (app.cash.sqldelight:android-driver 2.0.2, an AAR the registry
 * here does not serve). The WalletConnect SDK keeps its pairings, sessions and keys through it. Same
 * constructor and defaults as the real driver; statements run through androidx.sqlite, uncached.
 */
package app.cash.sqldelight.driver.android

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver private constructor(
    private val openHelper: SupportSQLiteOpenHelper?,
    database: SupportSQLiteDatabase?,
) : SqlDriver {
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()
    private val transactions = ThreadLocal<Transacter.Transaction>()
    private val database by lazy { openHelper?.writableDatabase ?: database!! }

    /**
     * cacheSize and windowSizeBytes are taken but never read; SQLDelight's driver sizes its
     * statement cache by the first and, on platforms that allow it, its cursor window by the
     * second.
     */
    constructor(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String? = null,
        factory: SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory(),
        callback: SupportSQLiteOpenHelper.Callback = Callback(schema),
        cacheSize: Int = 20,
        useNoBackupDirectory: Boolean = false,
        windowSizeBytes: Long? = null,
    ) : this(
        factory.create(
            SupportSQLiteOpenHelper.Configuration.builder(context).callback(callback).name(name)
                .noBackupDirectory(useNoBackupDirectory).build(),
        ),
        null,
    )

    constructor(database: SupportSQLiteDatabase) : this(null, database)

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) } }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val notify = linkedSetOf<Query.Listener>()
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.let(notify::addAll) } }
        notify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    inner class Transaction(override val enclosingTransaction: Transacter.Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val statement = database.compileStatement(sql)
        try {
            binders?.invoke(Binder(statement, parameters))
            return QueryResult.Value(statement.executeUpdateDelete().toLong())
        } finally {
            statement.close()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val binds = arrayOfNulls<(SupportSQLiteProgram) -> Unit>(parameters)
        binders?.invoke(object : SqlPreparedStatement {
            override fun bindBytes(index: Int, bytes: ByteArray?) { binds[index] = { if (bytes == null) it.bindNull(index + 1) else it.bindBlob(index + 1, bytes) } }
            override fun bindLong(index: Int, long: Long?) { binds[index] = { if (long == null) it.bindNull(index + 1) else it.bindLong(index + 1, long) } }
            override fun bindDouble(index: Int, double: Double?) { binds[index] = { if (double == null) it.bindNull(index + 1) else it.bindDouble(index + 1, double) } }
            override fun bindString(index: Int, string: String?) { binds[index] = { if (string == null) it.bindNull(index + 1) else it.bindString(index + 1, string) } }
            override fun bindBoolean(index: Int, boolean: Boolean?) { bindLong(index, boolean?.let { if (it) 1L else 0L }) }
        })
        val query = object : SupportSQLiteQuery {
            override val sql = sql
            override val argCount = parameters
            override fun bindTo(statement: SupportSQLiteProgram) = binds.forEach { it?.invoke(statement) }
        }
        return database.query(query).use { cursor ->
            mapper(object : SqlCursor {
                override fun next() = QueryResult.Value(cursor.moveToNext())
                override fun getString(index: Int) = if (cursor.isNull(index)) null else cursor.getString(index)
                override fun getLong(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index)
                override fun getBytes(index: Int) = if (cursor.isNull(index)) null else cursor.getBlob(index)
                override fun getDouble(index: Int) = if (cursor.isNull(index)) null else cursor.getDouble(index)
                override fun getBoolean(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
            })
        }
    }

    override fun close() {
        openHelper?.close() ?: database.close()
    }

    private class Binder(private val statement: SupportSQLiteProgram, parameters: Int) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) = if (bytes == null) statement.bindNull(index + 1) else statement.bindBlob(index + 1, bytes)
        override fun bindLong(index: Int, long: Long?) = if (long == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, long)
        override fun bindDouble(index: Int, double: Double?) = if (double == null) statement.bindNull(index + 1) else statement.bindDouble(index + 1, double)
        override fun bindString(index: Int, string: String?) = if (string == null) statement.bindNull(index + 1) else statement.bindString(index + 1, string)
        override fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    open class Callback(
        private val schema: SqlSchema<QueryResult.Value<Unit>>,
        private vararg val callbacks: AfterVersion,
    ) : SupportSQLiteOpenHelper.Callback(schema.version.toInt()) {
        override fun onCreate(db: SupportSQLiteDatabase) {
            schema.create(AndroidSqliteDriver(null, db))
        }

        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            schema.migrate(AndroidSqliteDriver(null, db), oldVersion.toLong(), newVersion.toLong(), *callbacks)
        }
    }
}
