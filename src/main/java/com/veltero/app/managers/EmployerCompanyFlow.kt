/*
 * Emits employer company state for one wallet into a flow collector. It emits Empty unless the
 * wallet is ERC20 and OAuth is active. Otherwise it emits Loading with the items read from the
 * per-balance cache, then Data with freshly built items. Fresh items overwrite the cache as they
 * are built, and a failure while building falls back to the cached list.
 */
package com.veltero.app.managers

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import kotlinx.coroutines.flow.FlowCollector

internal class EmployerCompanyFlow(
    private val repository: EmployerCompanyManager
) {
    suspend operator fun invoke(
        collector: FlowCollector<EmployerCompany>,
        wallet: WalletDataEntity?,
        balances: List<BalanceNetworkEntity>,
        timestamp: Long
    ) {
        // A null wallet also returns here, which lets wallet be used as non-null below.
        if (wallet?.protocolType != ProtocolType.ERC20) {
            collector.emit(EmployerCompany.Empty)
            return
        }

        if (!repository.oauthRepository.isOauth()) {
            collector.emit(EmployerCompany.Empty)
            return
        }

        runCatching {
            val cachedItems = ArrayList<EmployerCompanyItem>()
            for (balance in balances) {
                val cached = runCatching {
                    // A failed read and a value that is not an EmployerCompanyItem both count as
                    // failures.
                    repository.cacheUseCase.getCompany(wallet.publicKey, balance) as EmployerCompanyItem?
                }
                if (cached.exceptionOrNull() != null) {
                    // Unreadable cache entry: reset it
                    repository.cacheUseCase.setCompany(wallet.publicKey, balance, null)
                }
                cached.getOrNull()?.let { cachedItems.add(it) }
            }

            collector.emit(EmployerCompany.Loading(cachedItems))

            // If building throws at the second of three balances, the first balance's cache is
            // already overwritten, yet Data shows the older cached list.
            runCatching {
                val nextItems = ArrayList<EmployerCompanyItem>()
                for (balance in balances) {
                    val company = repository.buildCompanyItem(balance)
                    // A null item still clears its cache entry but adds nothing to the list.
                    repository.cacheUseCase.setCompany(wallet.publicKey, balance, company)
                    company?.let { nextItems.add(it) }
                }
                collector.emit(EmployerCompany.Data(nextItems))
            }.onFailure {
                // Fall back to the cached items when loading fresh data fails
                collector.emit(EmployerCompany.Data(cachedItems))
            }
        }
    }
}
