/*
 * Wraps one TronRepository, fixed at construction and exposed read-only.
 */
package app.wallet

import com.veltero.app.network.repositories.TronRepository

class RepositoryHolder(val repository: TronRepository)
