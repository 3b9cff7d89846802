/*
 * Tracks the pay merchant for the current wallet by joining the cached wallet flow, an auth check
 * and a refresh timestamp. Writing a new time to refreshTime makes each flow run again: oauthState
 * checks auth and refreshes the token, payMerchantsState shows the cached merchant and then
 * reloads it into the cache, and selectedMerchant checks network, token and balance and may stake.
 * Finished merchants from selectedMerchant go into updates, and allMerchantsState merges them with
 * payMerchantsState. The shared states start lazily on MainScope and do their work on
 * Dispatchers.IO.
 */
package com.veltero.app.managers

import com.kenai.jffi.LogHelper
import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class PayMerchantsManager(
    val payRepository: PayRepository,
    private val oauthRepository: OauthRepository,
    val cacheUseCase: CacheUseCase
) {

    private val walletFlow = cacheUseCase.walletFlow

    /**
     * Each new value re-runs oauthState, payMerchantsState and selectedMerchant; a StateFlow drops
     * a value equal to the current one, so assigning the same timestamp triggers nothing.
     */
    val refreshTime = MutableStateFlow(System.currentTimeMillis())

    /**
     * The one-shot branch gives the first auth answer; the refresh branch drops failed checks
     * through mapNotNull, so the state keeps its last value. As a StateFlow it passes on only
     * changes, so a refresh that returns the same answer reaches no collector.
     */
    val oauthState = merge(
        flow {
            emit(oauthRepository.isOauth())
        },
        refreshTime
            .mapNotNull {
                runCatching { oauthRepository.isOauth() }
                    .onFailure { LogHelper.log(this, "isOauth error ${it.message}") }
                    .getOrNull()
            }
            .onEach {
                // The token refresh runs in onEach, before the value goes downstream, and its
                // failure is only logged, so the auth value is still emitted.
                if (it) {
                    runCatching { oauthRepository.refreshTokenIfHas() }
                        .onFailure { LogHelper.log(this, "refreshIfHas error ${it.message}") }
                }
            }
            .catch {
                LogHelper.log(this, "refreshIfHas error ${it.message}")
            }
    ).flowOn(Dispatchers.IO)
    .stateIn<Any>(MainScope(), SharingStarted.Lazily, false)

    /**
     * The networks the pay service offers, loaded again on each auth state value. Empty until the
     * first load; a failed load keeps the last list.
     */
    val networks = oauthState
        .mapNotNull {
            runCatching { payRepository.getPayNetworks() }
                .onFailure { LogHelper.log(this, "getPayNetworks error ${it.message}") }
                .getOrNull()
        }
        .flowOn(Dispatchers.IO)
        .stateIn(MainScope(), SharingStarted.Lazily, emptyList<PayNetworkEntity>())

    /**
     * Has no replay or buffer: emit hands each value to current subscribers and drops it when none
     * is collecting, so only values emitted while allMerchantsState is started reach it.
     */
    private val updates = MutableSharedFlow<PayMerchants>()

    /**
     * Runs again on every wallet or refresh change; any result other than ERC20 with auth gives
     * Empty.
     */
    private val payMerchantsState = walletFlow
        .combineTransform(refreshTime) { wallet, _->

            if(wallet?.protocolType != ProtocolType.ERC20) {
                emit(PayMerchants.Empty)
                return@combineTransform
            }

            if(!oauthRepository.isOauth()) {
                emit(PayMerchants.Empty)
                return@combineTransform
            }

            // Failures while loading merchants are swallowed
            runCatching {
                val userId = wallet.publicKey

                LogHelper.log(this, "update PayMerchants $userId")

                // A cached entry without a company counts as absent; otherwise it is shown as
                // Loading while the reload below runs.
                val merchantsHolder = cacheUseCase.getPayMerchants(userId)?.takeIf { it.merchant.company != null }

                if(merchantsHolder == null) {
                    emit(PayMerchants.Empty)
                } else {
                    emit(PayMerchants.Loading(merchantsHolder))
                }

                var res: PayMerchant? = null

                // res is built only when the merchant has a company, a network matches
                // targetNetworkId and that network has a token matching targetTokenId; otherwise
                // it stays null.
                val merchant = payRepository.getPayMerchants()?.takeIf { it.company != null }

                if(merchant != null) {
                    val network = payRepository
                        .getPayNetworks()
                        .firstOrNull { it.code == merchant.targetNetworkId }

                    if(network != null) {
                        val token = network.tokens.firstOrNull { it.code == merchant.targetTokenId }
                        if(token != null) {
                            res = PayMerchant(
                                wallet = wallet,
                                merchant = merchant,
                                network = network,
                                token = token
                            )
                        }
                    }
                }

                // The cache is written even when res is null, which replaces any earlier entry.
                cacheUseCase.setPayMerchants(userId, res)

                if(res == null) {
                    emit(PayMerchants.Empty)
                } else {
                    emit(PayMerchants.Data(res))
                }
            }

        }
        .onEach { merchants ->
            when(merchants) {
                is PayMerchants.Empty -> {
                    LogHelper.log(this, "PayMerchants empty")
                }
                is PayMerchants.Data -> {
                    LogHelper.log(this, "PayMerchants data ${merchants.data.wallet.publicKey} ${merchants.data.merchant}")
                }
                is PayMerchants.NotSupported -> {}
                is PayMerchants.Loading -> {
                    LogHelper.log(this, "PayMerchants loading ${merchants.cache.wallet.publicKey} ${merchants.cache.merchant}")
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(MainScope(), SharingStarted.Lazily, PayMerchants.Empty)

    /**
     * The newest emission from either source wins, so Data pushed by selectedMerchant can replace
     * an Empty from payMerchantsState and the other way round.
     */
    val allMerchantsState = merge(payMerchantsState, updates)
        .flowOn(Dispatchers.IO)
        .stateIn(MainScope(), SharingStarted.Lazily, PayMerchants.Empty)

    /**
     * Cold flow, not stateIn: its checks and staking run only while something collects it, and
     * separately for each collector. transformLatest cancels a run that is still going, including
     * its delays and calls, when any input changes.
     */
    val selectedMerchant = combine(
        walletFlow,
        oauthState,
        refreshTime,
        ::Triple
    ).transformLatest { (wallet, oauth, t) ->

        if(wallet == null || oauth == false) {
            emit(OauthWallet(null,null,null))
            return@transformLatest
        }

        if(wallet.protocolType != ProtocolType.ERC20) {
            emit(OauthWallet(wallet, null, null))
            return@transformLatest
        }


        var merchant = payRepository.getPayMerchants()
        val networks = payRepository.getPayNetworks()

        // Needs both company and mcc, a stricter rule than payMerchantsState, which checks only
        // company.
        if(merchant == null || merchant.company == null || merchant.mcc == null) {
            emit(OauthWallet(wallet, merchant, null))
            return@transformLatest
        }

        val network = networks.find { it.code == merchant.targetNetworkId }
        if(network == null) {
            emit(OauthWallet(wallet, merchant, null))
            return@transformLatest
        }

        val token = network.tokens.find { it.code == merchant.targetTokenId }
        if(token == null) {
            emit(OauthWallet(wallet, merchant, null))
            return@transformLatest
        }

        // With no network address there is no balance to read, so the merchant is published as it
        // is.
        if(network.address == null) {
            emitMerchantData(wallet, merchant, network, token)
            return@transformLatest
        }

        // Emitting the partial state first lets collectors show the wallet, merchant and network
        // while the balance loads.
        emit(OauthWallet(wallet, merchant, network))
        val balance = payRepository.getUserBalance(network.address)

        if(balance == null) {
            emitMerchantData(wallet, merchant, network, token)
            return@transformLatest
        }

        val minAmount = token.features?.unstakeLimitMin?.abstractFromWei(token.decimals)

        // Without a configured minimum no staking is attempted and the merchant data is published.
        if (minAmount == null) {
            emitMerchantData(wallet, merchant, network, token)
            return@transformLatest
        }

        // Adds the entry for this token's code across all balance entries, then converts the sum
        // with the token decimals.
        val amount = balance.sumOf { it.get(token.code) }.fromPrecise(token.decimals)

        // A minimum of 0.0 allows any positive amount. Example: minAmount 10 with amount 25
        // stakes; amount 5 or 0 goes to the else branch.
        if (amount > 0.0 && (minAmount == 0.0 || minAmount <= amount)) {
            require(minAmount != null)

            if (merchant.stakeTaskId == null) {

                // On a successful stake the merchant is reloaded with reload = true; on failure it
                // is fetched without it. Both paths first wait 500 ms.
                merchant = if (payRepository.stakePayBalance(
                        networkAddress = network.address,
                        token = token.code,
                        amount = amount.toPrecise(token.decimals).abstract
                    )
                ) {
                    delay(500)
                    payRepository.getPayMerchants(reload = true)
                } else {
                    delay(500)
                    payRepository.getPayMerchants()
                }

                // A null merchant here throws IllegalArgumentException. Nothing in this flow
                // catches it, so it ends the collection.
                require(merchant != null)

                emitMerchantData(wallet, merchant, network, token)
                return@transformLatest

            } else {
                // A stake task already exists, so the Stake state is shown for two seconds, then
                // the partial state comes back while the merchant reloads.
                emit(StakePayBalance.Stake(wallet, merchant, network, token))
                delay(2_000)
                emit(OauthWallet(wallet, merchant, network))
                merchant = payRepository.getPayMerchants(reload = true)

                require(merchant != null)

                emitMerchantData(wallet, merchant, network, token)
                return@transformLatest
            }

        } else {

            // The amount is zero or below the minimum; with no pending task there is nothing to
            // wait for.
            if (merchant.stakeTaskId == null) {
                emitMerchantData(wallet, merchant, network, token)
                return@transformLatest
            }

            // Failed or Progress is shown for two seconds and the merchant is then reloaded. Any
            // other result publishes the merchant already held, without a reload.
            when (val stake = payRepository.waitStakeComplete(merchant.stakeTaskId)) {
                StakePayBalance.Unstake.Failed,
                is StakePayBalance.Unstake.Progress -> {
                    emit(stake)
                    delay(2_000)
                    emit(OauthWallet(wallet, merchant, network))
                    merchant = payRepository.getPayMerchants(reload = true)

                    require(merchant != null)

                    emitMerchantData(wallet, merchant, network, token)
                    return@transformLatest
                }
                else -> {
                    emitMerchantData(wallet, merchant, network, token)
                    return@transformLatest
                }
            }

        }

    }

    /**
     * Sends the result to updates, not to selectedMerchant's own output, so it reaches observers
     * through allMerchantsState.
     */
    suspend fun emitMerchantData(
        walletData: WalletDataEntity,
        merchant: MerchantEntity,
        network: PayNetworkEntity,
        token: PayTokenEntity,
    ) {
        updates.emit(
            PayMerchants.Data(
                PayMerchant(
                    wallet = walletData,
                    merchant = merchant,
                    network = network,
                    token = token
                )
            )
        )
    }

    /**
     * The step that selectedMerchant reached: null fields show where the chain stopped, such as no
     * wallet or auth, no merchant, or a network whose data is still loading.
     */
    data class OauthWallet(
        val data: WalletDataEntity?,
        val merchant: MerchantEntity?,
        val payNetworkEntity: PayNetworkEntity?
    )



}
