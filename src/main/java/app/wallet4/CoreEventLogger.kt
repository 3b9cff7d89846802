package app.wallet4

import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient

/**
 * Core delegate whose callbacks only turn the received events into strings.
 */
class CoreEventLogger : CoreClient.CoreDelegate {
    override fun onPairingState(pairingState: Core.Model.PairingState) {
        // The string is discarded, so none of these callbacks has any visible effect.
        pairingState.toString()
    }

    override fun onPairingExpired(expiredPairing: Core.Model.ExpiredPairing) {
        expiredPairing.toString()
    }

    override fun onPairingDelete(deletedPairing: Core.Model.DeletedPairing) {
        deletedPairing.toString()
    }
}
