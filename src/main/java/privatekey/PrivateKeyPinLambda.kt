/*
 * Shows a wallet's share private key once a PIN is confirmed: the call returns early unless the
 * confirmation is true and for the matching event key, then publishes the key to the view model's
 * keyState.
 */
package privatekey

import app.error2.StringResException
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

class PrivateKeyPinLambda(
    private val pinConfirmed: Boolean?,
    private val event: EventPinConfirmItem?,
    private val viewModel: PrivateKeyViewModel
) {
    suspend operator fun invoke() {
        // A null confirmation counts as unconfirmed.
        if (pinConfirmed != true) return
        if (event?.key != "key_confirm_event_pin_show_private_pin") return
        with(viewModel) {
            val walletDataEntity: WalletDataEntity? = walletData.value
            if(walletDataEntity == null)
                throw StringResException(
                    StringResArgs(R.string.error_data)
                )

            var strPrivateKey = accountRepository.database.getWalletDao().getSharePrivateKey(walletDataEntity.id)
            // A key stored in the DAO is used at once; otherwise the protocol manager is asked by
            // public key, and null from both raises the data error.
            if(strPrivateKey == null){
                strPrivateKey = protocolManager.getSharePrivateKey(walletDataEntity.publicKey)
            }else{
                keyState.value = strPrivateKey
                return
            }

            if(strPrivateKey != null){
                keyState.value = strPrivateKey
            }else{
                throw StringResException(
                    StringResArgs(R.string.error_data)
                )
            }
        }
    }

}
