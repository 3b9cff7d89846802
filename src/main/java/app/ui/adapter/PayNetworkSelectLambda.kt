/*
 * Passes the chosen pay network entity to the view model's parent-fragment event under a fixed
 * key, with false as the flag.
 */
package app.ui.adapter

import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogViewModel

suspend fun payNetworkSelect(viewModel: NetworkPayDialogViewModel, entity: PayNetworkEntity) {
    viewModel.setParentFragmentEvent("event_pay_network_select", entity, false)
}
