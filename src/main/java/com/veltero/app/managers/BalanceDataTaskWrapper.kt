package com.veltero.app.managers

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.room.entities.TokenDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

/**
 * What one balance update of a wallet carries from step to step (BalancesManager): the networks
 * the server offers, the networks as cached, and the token infos loaded so far.
 */
data class BalanceDataTaskWrapper(
    val wallet: WalletDataEntity,
    var availableNetworks: List<AvailableNetworkEntity> = emptyList(),
    var cacheBalanceNetworks: List<BalanceNetworkEntity> = emptyList(),
    var tokens: List<TokenDaoEntity> = emptyList(),
)
