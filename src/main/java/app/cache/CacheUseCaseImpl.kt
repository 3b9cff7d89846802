/*
 * Implements a key-value cache over CacheRepository in which each value is a CacheDaoEntity
 * holding a string key, a body (usually JSON from the shared Kotlin-aware objectMapper) and its
 * write time in milliseconds. Setters serialize and call addEntry under a key made of a fixed
 * prefix plus any identifying arguments. The matching getters load or observe the same key and
 * decode it, turning a missing entry or a decode failure into null or a default object. Coins,
 * swap tokens and the last fee are also checked against their stored time, so stale entries read
 * as absent. Some reads and writes are handed to AppUtils, ScanUtils and the app.util loaders,
 * with this instance passed in.
 */
package app.cache

import com.kenai.jffi.LogHelper
import io.grpc.netty.AppUtils
import app.api.continuations.CacheRepository
import app.api.continuations.WalletDbOperations
import app.scan.ScanUtils
import app.util.loadCachedWallet
import app.util.loadPublicKey
import app.util.loadStartNetworkId
import app.util.loadWalletData
import com.veltero.app.managers.EmployerCompanyPreData
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.coingecko.CoingeckoCoin
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.bitcoin.UnspentData
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.usecases.LockData
import com.veltero.app.usecases.cache.AvailableNetworks
import com.veltero.app.usecases.cache.BridgeNetworks
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.usecases.cache.CoingeckoCoins
import com.veltero.app.usecases.cache.SolToken
import com.veltero.app.usecases.cache.SolTokens
import com.veltero.app.usecases.cache.SwapTokens
import com.veltero.app.usecases.cache.holders.StartNetworkHolder
import com.veltero.app.usecases.cache.holders.EmployeeCompanyItemList
import com.veltero.app.usecases.cache.holders.TokenPricesCache
import com.veltero.app.usecases.cache.holders.WalletCacheHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.collections.toMutableList
import org.json.JSONArray

/**
 * Serves as the cache use case and also as the WalletCacheHolder and StartNetworkHolder that the
 * delegated helpers receive as this.
 */
class CacheUseCaseImpl(
    override val cacheRepository: CacheRepository,
    override val accountRepository: WalletDbOperations
) : CacheUseCase, WalletCacheHolder, StartNetworkHolder {

    /**
     * One mapper is built per instance and shared by every read and write here. The Kotlin module
     * lets it construct Kotlin classes when decoding.
     */
    override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    /**
     * Removal by prefix clears every key built from that prefix. For example, key_web_urls clears
     * the URL lists of all network types at once.
     */
    override suspend fun clearCustomData() {
        removePayData()
        cacheRepository.removeValue("key_lock_level")
        cacheRepository.removeValuesByPrefix("key_web_urls")
        cacheRepository.removeValuesByPrefix("key_user_tokens")
        cacheRepository.removeValuesByPrefix("key_user_networks")
        removeAllStartNetwork()
        removeCurrentWallet()
    }

    /**
     * Returns null both when the key is absent and when its body does not decode as
     * AvailableNetworks. runCatching keeps a bad body from throwing to the caller.
     */
    override suspend fun getAvailableNetworks(): AvailableNetworks? {
        return cacheRepository.loadValue("key_available_networks")?.data?.let {
            runCatching {
                objectMapper.readValue(it, AvailableNetworks::class.java)
            }.getOrNull()
        }
    }

    /**
     * A new flow is built on each access of this getter. mapNotNull drops emissions where the
     * entry is missing or fails to decode, so collectors only ever receive successfully decoded
     * values.
     */
    override val availableNetworksFlow: Flow<AvailableNetworks>
        get() = cacheRepository.observeValue("key_available_networks")
            .mapNotNull {
            it?.data?.let { data ->
                runCatching {
                    objectMapper.readValue(data, AvailableNetworks::class.java)
                }.getOrNull()
            }
        }

    /**
     * Unlike getAvailableNetworks, a missing or undecodable entry gives a default-constructed
     * BridgeNetworks rather than null.
     */
    override suspend fun getBridgeNetworks(): BridgeNetworks {
        return cacheRepository.loadValue("key_bridge_networks")?.data?.let {
            runCatching {
                objectMapper.readValue(it, BridgeNetworks::class.java)
            }.getOrNull()
        } ?: BridgeNetworks()
    }

    /**
     * Works the same way as availableNetworksFlow: absent or undecodable entries are skipped
     * rather than emitted.
     */
    override val bridgeNetworksFlow: Flow<BridgeNetworks>
        get() = cacheRepository.observeValue("key_bridge_networks")
            .mapNotNull {
                it?.data?.let { data ->
                    runCatching {
                        objectMapper.readValue(data, BridgeNetworks::class.java)
                    }.getOrNull()
                }
        }

    override suspend fun getCoins(): CoingeckoCoins {
        cacheRepository.loadValue("key_coingecko_coins")?.let {
            // cached coins are valid for one day
            if (it.date + TimeUnit.DAYS.toMillis(1) <= System.currentTimeMillis()) {
                // return@let only leaves the let block, so a stale entry falls through to the
                // default at the end. For an entry written at time 0 and read at 86,400,000 ms, 0
                // + 86,400,000 <= 86,400,000 holds, and the entry counts as stale.
                return@let
            }
            // A fresh entry whose body is null or fails to decode still returns from the function,
            // with a default CoingeckoCoins.
            return it.data?.let { data ->
                runCatching {
                    objectMapper.readValue(data, CoingeckoCoins::class.java)
                }.getOrNull()
            } ?: CoingeckoCoins()
        }
        // Reached when no entry exists or it is at least one day old.
        return CoingeckoCoins()
    }

    override suspend fun getCompany(
        publicKey: String,
        network: BalanceNetworkEntity
    ): EmployerCompanyItem? {
        return AppUtils.getCachedCompanyItem(this, publicKey, network)
    }

    override suspend fun getCurrentWallet(): WalletDataEntity? =
        loadWalletData(this)

    override suspend fun getCurrentWalletAddress(): String? =
        loadPublicKey(this)

    override suspend fun getEmployeeCompany(
        publicKey: String,
        networkId: String
    ): EmployeeCompanyItemList? {
        return AppUtils.getCachedCompanyList(this, publicKey, networkId)
    }

    /**
     * A missing entry, including one removed by setLockLevel(null) or clearCustomData, reads as
     * null, as does an undecodable body.
     */
    override suspend fun getLockLevel(): LockData? {
        return cacheRepository.loadValue("key_lock_level")?.data?.let {
            runCatching {
                objectMapper.readValue(it, LockData::class.java)
            }.getOrNull()
        }
    }

    /**
     * These pay lookups only delegate to ScanUtils, passing this instance and the arguments
     * unchanged.
     */
    override suspend fun getPayMerchants(merchantId: String): PayMerchant? {
        return ScanUtils.loadPayMerchant(this, merchantId)
    }

    override suspend fun getPayNetworks(): List<PayNetworkEntity>? {
        return ScanUtils.loadPayNetworks(this)
    }

    override suspend fun getPayOrders(
        merchantId: String,
        terminalId: String?
    ): List<PayOrderEntity>? {
        return ScanUtils.loadPayOrders(this, merchantId, terminalId)
    }

    override suspend fun getPrices(
        coinId: String,
        fiatCurrency: Float
    ): TokenPricesCache? {
        return AppUtils.getCachedTokenPrices(this, coinId, fiatCurrency)
    }

    /**
     * The key is the prefix with the public key appended directly, so each wallet has its own
     * token list. A missing or undecodable list gives a default SolTokens.
     */
    override suspend fun getSolTokens(publicKey: String): SolTokens {
        return cacheRepository.loadValue("key_sol_tokens" + publicKey)?.data?.let {
            runCatching { objectMapper.readValue(it, SolTokens::class.java) }.getOrNull()
        } ?: SolTokens()
    }

    override suspend fun getStartNetworkId(networkConfigId: Long): String? {
        return loadStartNetworkId(this, networkConfigId)
    }

    /**
     * The body is emitted as stored, without JSON decoding, because setStartNetworkId writes the
     * raw string. A missing entry emits null.
     */
    override fun getStartNetworkIdFlow(networkConfigId: Long): Flow<String?> {
        return cacheRepository.observeValue("key_cash_start_network_id" + networkConfigId).map {
            it?.data
        }.onEach {
        }
    }

    /**
     * A null networkId is written into the key as the text "null", matching what saveSwapTokens
     * builds for the same arguments.
     */
    override suspend fun getSwapTokens(
        protocol: ProtocolType,
        networkId: Long?
    ): SwapTokens {
        cacheRepository.loadValue("key_swap_tokens" + protocol.toString() + networkId)
            ?.let {
                // cached swap tokens are valid for one day
                if (it.date + TimeUnit.DAYS.toMillis(1) <= System.currentTimeMillis()) {
                    return@let
                }
                return it.data?.let { data ->
                    runCatching {
                        objectMapper.readValue(
                            data,
                            SwapTokens::class.java
                        )
                    }.getOrNull()
                } ?: SwapTokens()
            }
        // Reached when the entry is missing or older than a day. A stored null body gives an empty
        // list from the return above.
        return SwapTokens()
    }

    override suspend fun getTerminals(
        merchantId: String,
        statusId: Int?
    ): List<PayTerminalEntity>? {
        return ScanUtils.loadPayTerminals(this, merchantId, statusId)
    }

    /**
     * Reads the JSON array written by setUrls with org.json and copies each element as a string in
     * order. A missing entry or null body gives an empty list.
     */
    override suspend fun getUrls(networkType: Long?): List<String> {
        return cacheRepository.loadValue("key_web_urls" + networkType)?.data?.let {
            // For a body of ["a","b"], the range 0..<2 yields indices 0 and 1, producing the list
            // [a, b]. An empty array gives an empty list.
            JSONArray(it).let { array ->
                (0..<array.length()).map { index ->
                    array.getString(index)
                }
            }
        } ?: emptyList()
    }

    /**
     * Unlike getUrls, a missing entry or null body emits null rather than an empty list.
     */
    override fun getUrlsFlow(networkType: Long): Flow<List<String>?> {
        return cacheRepository.observeValue("key_web_urls" + networkType).map {
            it?.data?.let { data ->
                JSONArray(data).let { array ->
                    (0..<array.length()).map { index ->
                        array.getString(index)
                    }
                }
            }
        }
    }

    /**
     * The observed entry only acts as a trigger. Each emission reloads the wallet through
     * getCurrentWallet instead of decoding the emitted body.
     */
    override val walletFlow: Flow<WalletDataEntity?>
        get() = cacheRepository.observeValue("key_current_wallet").map {
            getCurrentWallet()
        }

    override suspend fun getWalletValue(): WalletDataEntity? {
        return loadCachedWallet(this)
    }

    /**
     * Valid only for under one minute after writing. Written at 10,000 ms, a read at 69,999 ms
     * returns the fee, while a read at 70,000 ms returns null because 10,000 + 60,000 <= 70,000.
     */
    override suspend fun lastFee(): Long? {
        return cacheRepository.loadValue("key_last_fee")?.let {
            // An entry stamped at or after the current time is treated as absent.
            if (it.date >= System.currentTimeMillis()) {
                return null
            }
            // the last fee is valid for one minute
            if (it.date + 1000 * 60 <= System.currentTimeMillis()) {
                return null
            }
            // Within the window, a null or undecodable body still yields null.
            return it.data?.let { data ->
                runCatching {
                    objectMapper.readValue(data, Long::class.java)
                }.getOrNull()
            }
        }
    }

    /**
     * Keyed per public key, with no age check. A missing entry or bad body gives null.
     */
    override suspend fun lastUnspent(publicKey: String): UnspentData? {
       return cacheRepository.loadValue("key_unspent_data" + publicKey)?.data?.let {
           runCatching {
               objectMapper.readValue(it, UnspentData::class.java)
           }.getOrNull()
       }
    }

    /**
     * Clears the start network id for every networkConfigId, since all those keys share this
     * prefix.
     */
    override suspend fun removeAllStartNetwork() {
        cacheRepository.removeValuesByPrefix("key_cash_start_network_id")
    }

    override suspend fun removeCurrentWallet() {
        cacheRepository.removeValue("key_current_wallet")
    }

    /**
     * Delegates to ScanUtils with this instance.
     */
    override suspend fun removePayData() {
        ScanUtils.clearPayCache(this)
    }

    override suspend fun removeStartNetwork(networkConfigId: Long) {
        cacheRepository.removeValue("key_cash_start_network_id" + networkConfigId)
    }

    override suspend fun saveSwapTokens(
        protocol: ProtocolType,
        networkId: Long?,
        data: List<String>
    ) {
        // Stores the list as a JSON array, whereas getSwapTokens decodes it as SwapTokens. The
        // write time stamped here starts the one-day validity.
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_swap_tokens" + protocol.toString() + networkId,
            data = objectMapper.writeValueAsString(data),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setAvailableNetworks(data: List<AvailableNetworkEntity>) {
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_available_networks",
            data = objectMapper.writeValueAsString(data),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setBridgeNetworks(data: List<BridgeNetworkEntity>) {
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_bridge_networks",
            data = objectMapper.writeValueAsString(data),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setCoins(data: List<CoingeckoCoin>) {
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_coingecko_coins",
            data = objectMapper.writeValueAsString(data),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setCompany(
        data: EmployerCompanyPreData?,
        item: EmployerCompanyItem?
    ) {
        // A null data argument writes nothing. A null item still writes an entry, with a null
        // body, under the wallet's public key plus the network id.
        data?.let {
            cacheRepository.addEntry(CacheDaoEntity(
                cacheKey = "key_cash_payroll_company" + it.walletDataEntity.publicKey + it.networkId,
                data = item?.let { entity -> objectMapper.writeValueAsString(entity) },
                date = System.currentTimeMillis()
            ))
        }
    }

    override suspend fun setCompany(
        networkId: String,
        network: BalanceNetworkEntity,
        item: EmployerCompanyItem?
    ) {
        // The key joins networkId and network.id with no separator. A null item stores an entry
        // with a null body.
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_cash_payroll_company" + networkId + network.id,
            data = item?.let { entity -> objectMapper.writeValueAsString(entity) },
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setCompany(
        network: BalanceNetworkEntity?,
        item: EmployerCompanyItem?
    ) {
        // This overload only delegates to AppUtils.
        AppUtils.saveCompanyCache(this, network, item)
    }

    /**
     * Jackson writes a null entity as the JSON text null, so the entry is kept with that body
     * rather than removed. removeCurrentWallet is what deletes the key.
     */
    override suspend fun setCurrentWallet(entity: WalletDataEntity?) {
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_current_wallet",
            data = objectMapper.writeValueAsString(entity),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setEmployeeCompany(
        networkId: String,
        network: BalanceNetworkEntity,
        item: List<EmployeeCompanyItem>?
    ) {
        // A null item list stores an entry with a null body instead of a JSON array.
        cacheRepository.addEntry(
            CacheDaoEntity(
            cacheKey = "key_cash_payroll_employee_company" + networkId + network.id,
            data = item?.let { objectMapper.writeValueAsString(it) },
            date = System.currentTimeMillis()
        ))
    }

    /**
     * The current time stored here is what lastFee compares against for its one-minute window.
     */
    override suspend fun setLastFee(data: Long?) {
        cacheRepository.addEntry(
            CacheDaoEntity(
                cacheKey = "key_last_fee",
                data = objectMapper.writeValueAsString(data),
                date = System.currentTimeMillis()
            ))
    }

    override suspend fun setLastUnspent(
        publicKey: String,
        data: UnspentData?
    ) {
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_unspent_data" + publicKey,
            data = objectMapper.writeValueAsString(data),
            date = System.currentTimeMillis()
        ))
    }

    /**
     * Null removes the key, so getLockLevel then returns null. Otherwise the value is stored as
     * JSON.
     */
    override suspend fun setLockLevel(data: LockData?) {
        if (data == null) {
            cacheRepository.removeValue("key_lock_level")
        } else {
            cacheRepository.addEntry(CacheDaoEntity(
                cacheKey = "key_lock_level",
                data = objectMapper.writeValueAsString(data),
                date = System.currentTimeMillis()
            ))
        }
    }

    override suspend fun setPayMerchants(
        publicKey: String,
        data: PayMerchant?
    ) {
        // A null merchant is written as the JSON text null.
        cacheRepository.addEntry(
            CacheDaoEntity(
                cacheKey = "key_cash_pay_merchant" + publicKey,
                data = objectMapper.writeValueAsString(data),
                date = System.currentTimeMillis()
            ))
    }

    override suspend fun setPayNetworks(data: List<PayNetworkEntity>) {
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_cash_pay_networks",
            data = objectMapper.writeValueAsString(data),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setPayOrders(
        merchantId: String,
        terminalId: String?,
        data: List<PayOrderEntity>
    ) {
        cacheRepository.addEntry(
            CacheDaoEntity(
                cacheKey = "key_cash_pay_orders" + merchantId + terminalId,
                data = objectMapper.writeValueAsString(data),
                date = System.currentTimeMillis()
        ))
    }

    override suspend fun setPrices(
        coinId: String,
        fiatCurrency: Float,
        data: List<List<BigDecimal>>
    ) {
        // The same current time goes into both TokenPricesCache.timeCache and the entry date. The
        // float becomes part of the key through its string form, so coinId abc with 1.0f gives
        // key_cash_token_pricesabc1.0.
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_cash_token_prices" + coinId + fiatCurrency,
            data = objectMapper.writeValueAsString(
                TokenPricesCache(
                    prices = data,
                    timeCache = System.currentTimeMillis()
                )
            ),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setSolToken(
        publicKey: String,
        token: String,
        symbol: String
    ) {
        // A read-modify-write: loads the wallet's current list (or the default), appends, and
        // rewrites the whole entry.
        val loadedList = getSolTokens(publicKey)
        // A token already present is not added again, and the stored entry and its date stay
        // unchanged.
        if (loadedList.any { it.token == token }) {
            return
        }
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_sol_tokens" + publicKey,
            data = objectMapper.writeValueAsString(
                loadedList.toMutableList().apply {
                // The symbol argument goes into the address property of the new SolToken.
                add(SolToken(token = token, address = symbol))
            }),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setStartNetworkId(
        networkConfigId: Long,
        startId: String?
    ) {
        LogHelper.log("printDebug", "setStartNetworkId = $startId")
        // The id is stored as plain text, not JSON, which is why getStartNetworkIdFlow emits the
        // body without decoding. A null startId stores an entry with a null body.
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_cash_start_network_id" + networkConfigId,
            data = startId,
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setTerminals(
        terminalId: String,
        merchantId: Int?,
        data: List<PayTerminalEntity>
    ) {
        // The key joins terminalId and merchantId directly. A null merchantId appears in the key
        // as the text "null".
        cacheRepository.addEntry(CacheDaoEntity(
            cacheKey = "key_cash_pay_terminals" + terminalId + merchantId,
            data = objectMapper.writeValueAsString(data),
            date = System.currentTimeMillis()
        ))
    }

    override suspend fun setUrls(
        networkId: Long,
        data: List<String>
    ) {
        // Stores the list as a JSON array of strings, the form that getUrls and getUrlsFlow parse
        // back with JSONArray.
        cacheRepository.addEntry(
            CacheDaoEntity(
                cacheKey = "key_web_urls" + networkId,
                data = objectMapper.writeValueAsString(data),
                date = System.currentTimeMillis()
            ))
    }
}
