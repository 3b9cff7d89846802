/*
 * Routes each flow emission to the WalletConnect fragment, choosing the effect by the mode fixed
 * at construction.
 */
package app.wallet.flow

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector

class FragmentFlowCollector(private val fragment: WalletConnectFragment, private val mode: Int) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                // Mode 0 expects every value to be a List; the cast throws otherwise, while other
                // modes ignore the value.
                val list = value as List<Any>
                fragment.adapter.submitList(list)
            }

            else -> {
                fragment.scanResultLauncher.launch(fragment.getString(R.string.camera_result_contract_input))
            }
        }
    }
}
