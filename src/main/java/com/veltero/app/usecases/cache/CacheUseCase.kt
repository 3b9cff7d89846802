/*
 * Declares the wallet cache contract by joining five holder interfaces with suspend get and set
 * pairs for networks, lock level, unspent data, fees, coins, Sol tokens, URLs and swap tokens.
 * Bridge networks, available networks and per-wallet URLs also have Flow views that collectors can
 * observe. Entries use different keys: wallet strings, wallet ids, or protocol type plus chain id.
 */
package com.veltero.app.usecases.cache

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.coingecko.CoingeckoCoin
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.bitcoin.UnspentData
import com.veltero.app.usecases.LockData
import com.veltero.app.usecases.cache.holders.PayHolder
import com.veltero.app.usecases.cache.holders.PayrollCacheHolder
import com.veltero.app.usecases.cache.holders.PricesHolder
import com.veltero.app.usecases.cache.holders.StartNetworkAbstractHolder
import com.veltero.app.usecases.cache.holders.WalletCacheAbstractHolder
import com.fasterxml.jackson.core.JsonProcessingException
import kotlinx.coroutines.flow.Flow

interface CacheUseCase: WalletCacheAbstractHolder, StartNetworkAbstractHolder,
    PayrollCacheHolder, PayHolder, PricesHolder {

    /**
     * Emits nullable lists, so collectors must handle null as well as an empty list.
     */
    val bridgeNetworksFlow: Flow<List<BridgeNetworkEntity>?>

    suspend fun getBridgeNetworks(): List<BridgeNetworkEntity>?
    suspend fun setBridgeNetworks(value: List<BridgeNetworkEntity>)

    val availableNetworksFlow: Flow<List<AvailableNetworkEntity>?>
    suspend fun getAvailableNetworks(): List<AvailableNetworkEntity>?
    suspend fun setAvailableNetworks(value: List<AvailableNetworkEntity>)

    suspend fun clearCustomData()

    suspend fun getLockLevel(): LockData?
    suspend fun setLockLevel(value: LockData?)

    /**
     * Both calls are keyed by the wallet string, and the setter accepts null unspent data.
     */
    suspend fun lastUnspent(wallet: String): UnspentData?
    suspend fun setLastUnspent(wallet: String, unspent: UnspentData?)

    suspend fun lastFee(): Long?
    suspend fun setLastFee(fee: Long?)

    @Throws(JsonProcessingException::class)
    suspend fun setCoins(coins: List<CoingeckoCoin>)
    suspend fun getCoins(): List<CoingeckoCoin>?

    @Throws(JsonProcessingException::class)
    suspend fun setSolToken(walletAddress: String, token: String, address: String)
    suspend fun getSolTokens(walletAddress: String): List<SolToken>?

    fun getUrlsFlow(walletId: Long): Flow<List<String>?>
    suspend fun setUrls(walletId: Long, urls: List<String>)
    /**
     * Unlike setUrls and getUrlsFlow, this getter accepts a null walletId.
     */
    suspend fun getUrls(walletId: Long?): List<String>?

    @Throws(JsonProcessingException::class)
    suspend fun saveSwapTokens(type: ProtocolType, chainId: Long?, tokens: List<String>)
    /**
     * Returns a non-null list, unlike the other getters here.
     */
    suspend fun getSwapTokens(type: ProtocolType, chainId: Long?): List<String>
}
