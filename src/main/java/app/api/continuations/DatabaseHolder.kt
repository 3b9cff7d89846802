package app.api.continuations

import com.veltero.app.room.MainDatabase

/**
 * Only keeps the database reference.
 */
class DatabaseHolder(val database: MainDatabase)
