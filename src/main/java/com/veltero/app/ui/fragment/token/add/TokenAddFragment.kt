/*
 * Hosts the add-token screen and opens a QR scanner whose result replaces the input text.
 */
package com.veltero.app.ui.fragment.token.add

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.utils.registerEvents
import fragment.events.BaseViewModelFragment
import app.events2.EventDispatcher
import scan.QrScanContract

class TokenAddFragment : BaseViewModelFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: TokenAddContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_token_add

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * Created at construction, since activity-result launchers must be registered before the
     * fragment starts; a cancelled scan changes nothing, and a scan without a code clears the
     * input.
     */
    val activityLauncher = registerForActivityResult(QrScanContract(false)) { result ->
        result?.let { viewModel.input.value = it.code ?: "" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(EventDispatcher(viewModel))
        collectInLifecycle(viewModel.addressCreateEvent, this::onAddressCreateEvent)
    }

    private fun onAddressCreateEvent(any: Any?) {
        // Launches with false as the input; the event payload itself is ignored.
        activityLauncher.launch(false)
    }
}
