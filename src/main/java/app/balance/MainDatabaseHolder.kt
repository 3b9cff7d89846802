/*
 * Holds a MainDatabase instance so that it can be passed around as one value.
 */
package app.balance

import com.veltero.app.room.MainDatabase

class MainDatabaseHolder(val mainDatabase: MainDatabase)
