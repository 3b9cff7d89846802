/*
 * Assembles balance entities from network and token descriptions. A token is built from its
 * description plus optional token info and is always flagged as a user token. A network combines
 * its description with values from a cached network when one is given, falling back to the
 * description or to the token list.
 */
package com.veltero.app.network.entity.custom

import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import java.math.BigDecimal

fun createUserBalanceTokenEntity(
    network: BalanceNetworkEntity,
    tokenEntity: AvailableTokenEntity,
    tokenInfoEntity: TokenInfoEntity?,
    tokenBalance: BigDecimal,
    tokenBalanceUSD: BigDecimal,
    swap1InchEnabled: Boolean
): BalanceTokenEntity {
    // Name falls back from the token info to the token entity and then to an empty string;
    // imageUrl and price stay null when tokenInfoEntity is null.
    return BalanceTokenEntity(
        name = tokenInfoEntity?.name ?: tokenEntity.name ?: "",
        address = tokenEntity.address,
        imageUrl = tokenInfoEntity?.logo,
        symbol = tokenEntity.symbol,
        price = tokenInfoEntity?.price,
        decimals = tokenEntity.decimals,
        tokenBalance = tokenBalance,
        tokenBalanceUSD = tokenBalanceUSD,
        networkId = network.id,
        networkName = network.name,
        networkImageUrl = network.imageUrl,
        networkExplorer = network.networkExplorer,
        swapEnabled = swap1InchEnabled,
        userToken = true
    )
}

fun createBalanceNetworkEntity(
    networkEntity: AvailableNetworkEntity,
    cacheNetwork: BalanceNetworkEntity?,
    tokens: List<BalanceTokenEntity>
): BalanceNetworkEntity {
    val networkId = networkEntity.networkId
    val networkExplorer = networkEntity.networkExplorer
    val protocolType = networkEntity.protocolType
    val salaryNetworkId = networkEntity.salaryNetworkId
    val networkName = networkEntity.networkName
    val networkImageUrl = networkEntity.networkImageUrl
    val networkRpcs = networkEntity.networkRpcs
    val chainId = networkEntity.chainId
    // A cached balance wins even if the tokens differ; with no cache, tokens worth 1.50 and 2.25
    // USD give 3.75, and an empty list gives zero.
    val balanceUsd = cacheNetwork?.balanceUsd ?: tokens.fold(BigDecimal.valueOf(0)) { acc, tokenEntity ->
        acc + tokenEntity.tokenBalanceUSD
    }
    val swap1inchAddress = cacheNetwork?.swap1inchAddress ?: networkEntity.swap1inchAddress
    // Precedence is the cached flag, then the network's native swap flag, then false.
    val swapEnabled = cacheNetwork?.swapEnabled ?: networkEntity.swap1inchNativeEnabled ?: false
    // The custom flag is stored as userNetwork on the result.
    val isCustom = networkEntity.isCustom

    return BalanceNetworkEntity(
        id = networkId,
        networkExplorer =networkExplorer,
        type = protocolType,
        salaryId = salaryNetworkId,
        name = networkName,
        imageUrl = networkImageUrl,
        rpcs = networkRpcs,
        chainId = chainId,
        balanceUsd = balanceUsd,
        tokens = tokens,
        swap1inchAddress = swap1inchAddress,
        swapEnabled = swapEnabled,
        userNetwork = isCustom
    )
}
