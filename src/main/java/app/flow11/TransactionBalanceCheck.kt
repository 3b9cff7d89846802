/*
 * Checks that a pending transaction can be paid before it is confirmed. Progress messages are set
 * on the view model along the way. If the balance check fails, the balance is refreshed, and the
 * network and token are reloaded from that refreshed state. The amount check then runs on that
 * latest copy.
 */
package app.flow11

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.util.isSameAddress
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.wallet.app.R

internal class TransactionBalanceCheck(
    private val viewModel: TransactionConfirmViewModel
) {

    suspend operator fun invoke() {
        // A var, so the refreshed network and token replace the loaded values within this call.
        var txData = viewModel.transactionState.valueOrThrow()
        viewModel.setLockActivityMessage(R.string.check_balance)
        val walletAddress = txData.walletAddress
        val network = txData.network
        val token = txData.token

        if (!viewModel.protocolManager.checkBalance(walletAddress, network, token)) {
            viewModel.setLockActivityMessage(R.string.update_balance)
            // Takes the first account stored for the address and fails with error_wallet if there
            // is none.
            val wallet = (viewModel.walletRepository.database.getAccountDao().getAccounts(walletAddress).firstOrNull()
                ?: throw StringResException(R.string.error_wallet))
            viewModel.protocolManager.updateBalance(
                wallet,
                network,
                token
            )
            // The network is looked up again by wallet address, type and chainId so the token list
            // reflects the update.
            txData = txData.copy(
                network = viewModel.networkWalletUseCase.getNetworkByKey(
                    txData.walletAddress,
                    txData.network.type,
                    txData.network.chainId
                ) ?: throw StringResException(R.string.error_wallet)
            )
            txData = txData.copy(
                token = txData.network.tokens.firstOrNull {
                    it.address.isSameAddress(txData.token.address)
                } ?: throw StringResException(R.string.error_wallet)
            )
        }

        viewModel.setLockActivityMessage(R.string.check_available_amount)
        // Runs on the refreshed copy when an update happened, otherwise on the original data.
        txData.checkAmount()
    }

}
