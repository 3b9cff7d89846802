/*
 * Supplies no migrations: returns an empty list for any context.
 */
package app.datastore

import android.content.Context

object EmptyMigrationsFactory : (Context) -> List<Nothing> {
    override operator fun invoke(context: Context): List<Nothing> {
        return emptyList<Nothing>()
    }
}
