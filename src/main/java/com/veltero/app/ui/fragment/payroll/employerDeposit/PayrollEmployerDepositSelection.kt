package com.veltero.app.ui.fragment.payroll.employerDeposit

import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import java.math.BigDecimal

/**
 * A token is told apart by its address.
 */
internal val BalanceTokenEntity.id: String
    get() = address

internal val BalanceTokenEntity.balanceData: BigDecimal
    get() = tokenBalance

/**
 * The balance of the token with that id (address, any case) in the company: its contract balance
 * when the contract holds it, else the network's token. Without an id, the balance the screen was
 * opened with.
 */
internal fun Pair<List<PayrollEmployerBalanceItem>, EmployerCompanyItem?>.selectToken(id: String?): PayrollEmployerBalanceItem? {
    val (items, company) = this
    val address = id ?: items.firstOrNull()?.token?.address ?: return null
    company ?: return items.find { it.token.address.equals(address, true) }
    val token = company.contractTokens.find { it.address.equals(address, true) }
        ?: company.network.tokens.find { it.address.equals(address, true) }
        ?: return null
    return PayrollEmployerBalanceItem(token, company.salaryOfDay(token), company.pending(token))
}

/**
 * The employer's wallet: the public key its networks are saved under.
 */
internal fun EmployerCompanyItem.walletId(): String? = company?.employerAddress

/**
 * The networks saved for the wallet with that public key.
 */
internal suspend fun NetworkWalletLocalSource.getWalletById(walletId: String): List<BalanceNetworkEntity> =
    getNetworks(walletId)

/**
 * The wallet's own balance of the token on the company's network, from the wallet's saved
 * networks, else from the network row the company was loaded with; null when the wallet has no
 * such token.
 */
internal fun EmployerCompanyItem.customBalance(
    wallet: List<BalanceNetworkEntity>,
    token: BalanceTokenEntity
): BalanceTokenEntity? = (wallet.find { it.id == network.id } ?: network)
    .tokens.find { it.address.equals(token.address, true) }
