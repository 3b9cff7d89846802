/*
 * Loads a stored transaction by the hash in the arguments, asks the protocol for its speed-up gas
 * info and shows both as list rows. Three eagerly started state flows form a chain: the entity
 * stream feeds the gas lookup, and details combines the two. Once the PIN dialog approves, the
 * stored transaction is sent again with the new gas info. Copy and address clicks from the rows
 * are handled here as well.
 */
package com.veltero.app.ui.fragment.transaction.speedUp

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.GasDataHelper
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.stateInIo
import app.coroutines.convertWithDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.backTo
import app.platform.navigate
import app.error2.StringResException
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import app.transactions.TransactionSubmitter
import app.wallet.network.NetworkWalletLocalSource

/**
 * In inputDetailsFlow, transformLatest cancels the old observation when the hash changes, and a
 * null hash emits nothing. The initial null from stateIn does not pass through onEach, so opening
 * the screen does not call backTo.
 */
class TransactionSpeedUpViewModel(
    override val transactionUseCases: TransactionSubmitter,
    val protocolManager: ProtocolManager,
    override val gasDataHelper: GasDataHelper,
    private val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), TransactionSpeedUpContract.ViewModel, TransactionConfirmConvertHolder {

    // Transaction looked up by the hash passed in the arguments
    val inputDetailsFlow: StateFlow<TransactionDaoEntity?> = arguments.stateInIo(viewModelScope, String::class)
        .transformLatest { hash ->
            if (hash != null) emitAll(transactionUseCases.observeTransaction(hash))
        }
        .onEach { if (it == null) backTo() }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Speed-up gas info is fetched again for every entity emission. A null entity gives null
     * without asking the protocol.
     */
    private val txInfoFlow: StateFlow<TxInfo?> = inputDetailsFlow
        .map { entity -> entity?.let { protocolManager.getTransactionSpeedUpTxInfo(it) } }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The rows come from a copy of the entity that carries the fetched txInfo, so they show the
     * new gas and not the stored gas. Networks are looked up by the entity's walletKey.
     */
    override val details: StateFlow<List<Any>> = combine(
        txInfoFlow,
        inputDetailsFlow
    ) { txInfo, entity ->
        if (txInfo == null || entity == null) emptyList<Any>()
        else convertWithDefaults(networkWalletUseCase.getNetworks(entity.walletKey), entity.copy(txInfo = txInfo))
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun clickAction(id: String?, type: String?, walletHash: String?) {
        loadNotBlocking {
            // Opens the address actions dialog; a missing address fails with the address error.
            navigate(R.id.addressActionsDialog, AddressActionsDialogData(id ?: throw StringResException(R.string.error_address), type, walletHash))
        }
    }

    /**
     * Toast text depends on content, and '@' is checked first: "a@0x1" gives wallet_id_copied,
     * "0xab" gives hash_copied, and anything else gives copied. A null value copies nothing.
     */
    override fun clickCopy(data: String?) {
        if (data == null) return
        val msg = when {
            data.contains("@") -> R.string.wallet_id_copied
            data.contains("0x") -> R.string.hash_copied
            else -> R.string.copied
        }
        sendCopyEvent(StringResArgs(msg), data)
    }

    override fun clickRepeat() {
    }

    override fun clickSpeedUp() {
    }

    /**
     * The answer from the PIN dialog comes back through onEvent and is matched there by the item
     * key.
     */
    override fun clickApprove() {
        nextPinConfirm(
            "key_event_pin_confirm",
            StringResArgs(R.string.confirm_transaction_pin_description),
            EventPinConfirmItem(CONFIRM_EVENT_PIN_TRANSACTION)
        )
    }

    override fun clickBack() {
        backTo()
    }

    override fun onEvent(approved: Boolean?, data: EventPinConfirmItem) {
        // This reads the current values without waiting, so an approval that arrives before the
        // gas info or the entity has loaded is dropped.
        val details = txInfoFlow.value ?: return
        // Only approved == true with the matching key sends; false or null does nothing.
        if (approved == true && data.key == CONFIRM_EVENT_PIN_TRANSACTION) {
            // The stored transaction is sent again with the new gas, and the attempt is recorded
            // on it.
            val transaction = inputDetailsFlow.value ?: return
            loadBlocking { transactionUseCases.sendAndRecord(details, transaction) }
        }
    }

    companion object {
        /**
         * clickApprove and onEvent both use this key, and the resend only happens when they match.
         */
        private const val CONFIRM_EVENT_PIN_TRANSACTION = "key_confirm_event_pin_transaction"
    }
}
