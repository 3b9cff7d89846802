package app.api.continuations

import com.veltero.app.room.MainDatabase

/**
 * Only keeps a private database reference and exposes no members.
 */
class DatabaseHolder(private val database: MainDatabase)
