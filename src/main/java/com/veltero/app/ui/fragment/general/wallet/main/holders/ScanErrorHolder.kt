/*
 * Reports scan failures by throwing: throwError returns Nothing, so control never comes back to
 * the caller. Every argument is nullable, so callers pass only what they have resolved.
 */
package com.veltero.app.ui.fragment.general.wallet.main.holders

import errors.ScanException

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity

interface ScanErrorHolder {
    @Throws(ScanException::class)
    fun throwError(
        networkFrom: AvailableNetworkEntity?,
        networkFromBalance: BalanceNetworkEntity?,
        tokenTo: String?,
        networkTo: AvailableNetworkEntity?,
        address: String?
    ): Nothing
}
