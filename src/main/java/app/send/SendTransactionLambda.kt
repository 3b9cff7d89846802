/*
 * Builds an outgoing transfer from the send screen's current state. Token, network, destination,
 * protocol type and amount are each read and checked before anything is built. A TRC20 transfer to
 * the wallet's own address is rejected. The built transaction is checked with checkAmount before
 * it is returned.
 */
package app.send

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import com.veltero.app.ui.views.AddressState
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

class SendTransactionLambda(
    private val viewModel: SendViewModel
) {
    suspend operator fun invoke(): TransactionDataItem {
        val currentToken = viewModel.tokenCurrency.valueOrThrow<BalanceTokenEntity>()
        val currentWalletAddress = viewModel.cacheUseCase.getCurrentWalletAddress()
        val currentNetwork = viewModel.networkCurrency.valueOrThrow<BalanceNetworkEntity>()
        // Only the Data state carries a usable address; any other AddressState is reported as an
        // address error.
        val toAddressData = viewModel.address.valueOrThrow<AddressState>() as? AddressState.Data
            ?: throw StringResException(
                StringResArgs(R.string.error_address)
            )
        val currentProtocolType = viewModel.type.valueOrThrow<ProtocolType>()
        val amount = viewModel.amount.value
            ?: throw StringResException(StringResArgs(R.string.error_amount))
        // The self-send rule applies only to TRC20, so other protocol types may send to the
        // current wallet address.
        if (currentProtocolType == ProtocolType.TRC20 && toAddressData.address == currentWalletAddress) {
            throw StringResException(StringResArgs(R.string.account_cannot_be_receiving))
        }
        // The last argument is passed as null here.
        return viewModel.sendUseCase.buildSendTransaction(
            currentNetwork,
            toAddressData.address,
            amount,
            currentToken,
            null
        ).also {
            // The amount check runs before returning, so any error it throws reaches the caller
            // instead of the transaction.
            it.checkAmount()
        }
    }
}
