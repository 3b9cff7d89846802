/*
 * Turns a web page's transaction request into a transaction for the user to confirm, and reports
 * the decision. The request comes from the screen arguments and the wallet from the cache. Each
 * pairing of the two is rebuilt into transaction. clickConfirm sends that item on result, and
 * clickClose sends a rejection.
 */
package com.veltero.app.ui.fragment.web.dialogs.confirm

import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInIo
import app.flow4.ErrorHandlingCoroutine
import app.transaction.flow.ViewModelFlowSuspend
import app.util.parseBigInteger
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import io.grpc.netty.AppUtils.Companion.fromWeiBigInteger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject
import java.math.BigInteger
import java.util.UUID

class WebTransactionConfirmViewModel(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
) : BaseViewModel(), WebTransactionConfirmContract.ViewModel {

    override val data: StateFlow<WebTransactionConfirmData?> =
        stateInIo(arguments, viewModelScope, WebTransactionConfirmData::class)

    /**
     * Shared eagerly so a current value is held before the dialog collects it; null until the
     * cache emits.
     */
    override val wallet: StateFlow<WalletDataEntity?> =
        cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val transaction = MutableStateFlow<TransactionDataItem?>(null)

    /**
     * There is no replay, so a decision emitted while nothing collects is lost, and emit waits for
     * the active collectors.
     */
    override val result = MutableSharedFlow<WebTransactionConfirmResult>()

    init {
        // The transaction is rebuilt whenever the wallet or the request changes; a failure stops
        // loading, clears the transaction and shows the error.
        combine(wallet, data) { wallet, data -> wallet to data }
            .flatMapLatest { (wallet, data) ->
                flow { emit(ViewModelFlowSuspend(6, this@WebTransactionConfirmViewModel).confirm(wallet, data)) }
                    .catch(ErrorHandlingCoroutine(4, this, null))
            }.onEach {
                // combine fires at once with both initial nulls. flatMapLatest cancels a build
                // still running when either input changes, so only the newest request's
                // transaction is stored.
                transaction.value = it
                loading.value = false
            }.launchIn(viewModelScope)
    }

    /**
     * Clears only the stored transaction while the build flow keeps running, so clickConfirm
     * ignores taps until a later build sets it.
     */
    fun resetState() {
        transaction.value = null
    }

    /**
     * Builds an EVM transaction from the page's message: the call's fields are in its "object"
     * (from, to, value, data, gas, gasPrice); missing gas and gas price are read from the node.
     */
    suspend fun createTransactionData(
        wallet: WalletDataEntity?,
        json: JSONObject,
        network: BalanceNetworkEntity
    ): TransactionDataItem? {
        // getJSONObject throws when the message has no "object", so such a message yields an
        // exception to the caller instead of a transaction.
        val tx = json.getJSONObject("object")
        // optString gives an empty string for a missing key, and that empty string becomes null so
        // the current wallet's address is used. With neither, no transaction is built.
        val from = tx.optString("from").ifEmpty { null } ?: cacheUseCase.getCurrentWalletAddress() ?: return null
        val to = tx.optString("to")
        val value = tx.optString("value").ifEmpty { null }?.parseBigInteger() ?: BigInteger.ZERO
        // Empty call data is passed as "0x", the empty hex value.
        val inputData = tx.optString("data").ifEmpty { "0x" }
        val gasLimit = tx.optString("gas").ifEmpty { null }?.parseBigInteger()
        val gasPrice = tx.optString("gasPrice").ifEmpty { null }?.parseBigInteger()
        val amount = fromWeiBigInteger(network.nativeToken.decimals, value)
        // Each build gets a fresh random id, so a rebuild is a new item.
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            from,
            network.type,
            TransactionType.WEB,
            to,
            value,
            network,
            network.nativeToken,
            web3jConnectManager.getTxInfo(inputData, network.rpcs, gasPrice, gasLimit, from, to),
            false,
            listOf(TransactionDataTo.Send(walletTo = to, amount = amount)),
            amount
        )
    }

    /**
     * A rejection is sent even before the arguments arrive; the id is then null and the network
     * falls back to "ethereum".
     */
    override fun clickClose() {
        loadNotBlocking {
            val request = data.value
            result.emit(WebTransactionConfirmResult(request?.id, false, null, request?.transactionNetwork ?: "ethereum"))
        }
    }

    override fun clickConfirm() {
        loadNotBlocking {
            // Without a request or a built transaction the tap does nothing and no result is
            // emitted.
            val request = data.value ?: return@loadNotBlocking Unit
            val item = transaction.value ?: return@loadNotBlocking Unit
            result.emit(WebTransactionConfirmResult(request.id, true, item, request.transactionNetwork))
        }
    }

}
