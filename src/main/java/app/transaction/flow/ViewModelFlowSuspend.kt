/*
 * Runs suspend work for several view models through one class. The constructor's kind chooses the
 * branch of collect, and that branch casts the stored BaseViewModel to the matching type.
 * importKey and confirm each cast it to one fixed type instead. Nothing checks a cast against
 * kind, so a view model of the wrong type throws ClassCastException. In collect, a null argument
 * emits a single null instead of calling the source.
 */
package app.transaction.flow

import app.payroll.actions.randomUuid
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmData
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel
import com.veltero.app.ui.model.BaseViewModel
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Suspend bodies shared by several view models:
 *  - `TransactionSpeedUpViewModel`, `SwapCreateViewModel`, `WalletImportViewModel`,
 *    `EditWalletViewModel`, `WalletConnectDetailsViewModel`,
 *    `WalletConnectViewModel`, `WebTransactionConfirmViewModel`.
 *
 * Single class with a `kind` discriminator.
 */
internal class ViewModelFlowSuspend(
    private val kind: Int,
    private val viewModel: BaseViewModel,
) {
    /**
     * Emits into [collector] the flow that belongs to [arg] for the current kind.
     */
    suspend fun collect(collector: FlowCollector<Any?>, arg: Any?) {
        // Only kinds 0, 1, 3, 4 and 5 have branches; for any other value collect returns without
        // the collector receiving a value.
        when (kind) {
            // Kind 0 observes one transaction keyed by the String arg; for example, a null arg
            // emits exactly one null and then completes.
            0 -> {
                val vm = viewModel as TransactionSpeedUpViewModel
                val flow = arg as String?
                val final = flow?.let {
                    vm.transactionUseCases.observeTransaction(
                        it
                    )
                } ?: flowOf(null)
                collector.emitAll(final)
            }

            // Kinds 1, 4 and 5 run the same observeNetworks lookup with a String arg and differ
            // only in the view model type they cast to.
            1 -> {
                val vm = viewModel as SwapCreateViewModel
                val network = arg as String?
                collector.emitAll(network?.let { vm.networkWalletUseCase.observeNetworks(it) } ?: flowOf(null))
            }

            // Kind 3 reads the account straight from the account DAO by id, so arg must be a Long
            // or null.
            3 -> {
                val vm = viewModel as EditWalletViewModel
                val id = arg as Long?
                collector.emitAll(
                    id?.let { vm.accountRepository.database.getAccountDao().getAccountFlow(it) }
                        ?: flowOf(null)
                )
            }

            4 -> {
                val vm = viewModel as WalletConnectDetailsViewModel
                val data = arg as String?
                collector.emitAll(data?.let { vm.networkWalletUseCase.observeNetworks(it) } ?: flowOf(null))
            }

            5 -> {
                val vm = viewModel as WalletConnectViewModel
                val flow = arg as String?
                collector.emitAll(flow?.let { vm.networkWalletUseCase.observeNetworks(it) } ?: flowOf(null))
            }
        }
    }

    /**
     * Checks [privateKey] for the given protocol [type].
     */
    suspend fun importKey(privateKey: String, type: ProtocolType): Any? {
        val vm = viewModel as WalletImportViewModel
        return vm.addWalletUseCase.isPrivateKeyValid(privateKey, type)
    }

    /**
     * Builds the transaction for a web confirmation request; Solana requests are wrapped directly.
     */
    suspend fun confirm(
        wallet: WalletDataEntity?,
        data: WebTransactionConfirmData?,
    ): TransactionDataItem? {
        val vm = viewModel as WebTransactionConfirmViewModel
        vm.loading.value = true
        if (data == null) return null
        val jsonData = data.jsonData ?: return null
        // JSONObject throws JSONException on text that is not valid JSON, and getString throws
        // when the network key is absent; nothing here catches either.
        val json = JSONObject(jsonData)
        val networkDetails = json.getString("network")
        val network = data.network
        // Solana requests bypass createTransactionData. A missing wallet public key returns null,
        // and the string under object.raw becomes a Sol20 payload with three zero values.
        if (networkDetails == "solana") {
            val walletAddress = wallet?.publicKey ?: return null
            val object1 = json.getJSONObject("object")
            val solData = object1.getString("raw")
            val sol = TxInfo.Sol20(
                solData,
                BigInteger.ZERO,
                BigInteger.ZERO,
                BigInteger.ZERO
            )
            // The item is typed WEB and takes both its network type and native token from the
            // request's network.
            return TransactionDataItem(
                randomUuid("randomUUID().toString()"),
                walletAddress,
                network.type,
                TransactionType.WEB,
                null,
                null,
                network,
                network.nativeToken,
                sol,
                false,
                emptyList(),
                BigDecimal.ZERO
            )
        } else {
            // Every other network string goes to the view model along with the parsed JSON, and
            // its result is returned unchanged.
            return vm.createTransactionData(wallet, json, network)
        }
    }
}
