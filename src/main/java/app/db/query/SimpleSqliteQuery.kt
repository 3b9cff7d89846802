package app.db.query

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A basic implementation of [SupportSQLiteQuery] which delegates to basic [String] query and
 * [Array] args.
 */
class SimpleSqliteQuery : SupportSQLiteQuery {
    /**
     * The query text is bound to the interface's sql property, so callers read it back unchanged.
     */
    override val sql: String
    private val bindArgs: Array<Any?>?

    constructor(query: String) : this(query, null)

    /**
     * Creates the simple query object with given query and bindArgs.
     * Important: the args count should match the bind expressions in the query.
     *
     * @param query    The SQL query to execute.
     * @param bindArgs The args to bind.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        sql = query
        this.bindArgs = bindArgs
    }

    /**
     * Zero when no args were given, as with the single-string constructor.
     */
    override val argCount: Int
        get() = bindArgs?.size ?: 0

    override fun bindTo(statement: SupportSQLiteProgram) {
        androidx.sqlite.db.SimpleSQLiteQuery.bind(statement, bindArgs)
    }
}
