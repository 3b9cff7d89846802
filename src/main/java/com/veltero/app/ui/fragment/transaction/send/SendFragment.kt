/*
 * Hosts the send screen and connects the view to an injected view model. It hands that view model
 * to the base fragment and registers it to receive network and token selection events. It then
 * starts lifecycle-bound collection of the token list, the network list and the address-create and
 * address-paste events. A scanned QR result goes straight into the view model's setAddress.
 */
package com.veltero.app.ui.fragment.transaction.send

import android.os.Bundle
import android.view.View

import app.binding2.collectInLifecycle
import app.adapter.NetworkItemAdapter
import app.events2.EventDispatcher
import app.utils.registerEvents
import fragment.events.BaseViewModelFragment
import javax.inject.Inject
import scanner.ScanQRContract
import app.send.SendListCollector
import defaults.TokenDiffCallback
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R

class SendFragment: BaseViewModelFragment() {
    companion object {
        const val NO_RESULT = 0
    }
    override fun getLayoutId() = R.layout.fragment_transaction_send

    @Inject
    lateinit var viewModel: SendContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    @Inject
    lateinit var adapter: TokenDiffCallback

    @Inject
    lateinit var adapterNetworks: NetworkItemAdapter

    // A scanned QR code fills in the recipient address
    val scanLauncher = registerForActivityResult(ScanQRContract(true)) {
        // A result with a null code still clears the address by setting it to an empty string.
        it?.let { viewModel.setAddress(it.code ?: "") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts pick which listener interface each dispatcher routes to; the same view model
        // implements both through SendContract.ViewModel.
        registerEvents(
            EventDispatcher(viewModel as EventNetworkSelectListeners),
            EventDispatcher(viewModel as EventTokenSelectListeners)
        )
        collectInLifecycle(viewModel.tokenItems, SendListCollector(0, this))
        collectInLifecycle(viewModel.addressCreateEvent, SendListCollector(1, this))
        // Address paste is the one stream here that uses its own collector type rather than
        // SendListCollector.
        collectInLifecycle(viewModel.addressPasteEvent, AddressPasteCollector(this))
        collectInLifecycle(viewModel.networks, SendListCollector(2, this))
    }

}
