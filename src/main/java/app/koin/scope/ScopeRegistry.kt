/*
 * Sets up scope bookkeeping for one Koin instance, with a set of known qualifiers and a concurrent
 * map of scopes by id, both seeded at construction with the root scope.
 */
package app.koin.scope

import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import java.util.concurrent.ConcurrentHashMap

internal class ScopeRegistry(val koin: Koin) {

    val scopes = hashSetOf<Qualifier>()

    val scopesById = ConcurrentHashMap<String, Scope>()

    private val rootScope: Scope

    init {
        val qualifier = rootQualifier
        rootScope = Scope(
            scopeQualifier = qualifier,
            id = qualifier.value,
            _koin = koin
        )
        scopes.add(qualifier)
        // The key is the qualifier value, which is also the root scope's id.
        scopesById[rootQualifier.value] = rootScope
    }

    companion object {

        //region Properties
        val rootQualifier = StringQualifier("_root_")
        //endregion
    }
}
