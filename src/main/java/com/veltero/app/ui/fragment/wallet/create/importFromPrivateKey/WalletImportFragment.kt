/*
 * Hosts the private-key import screen. It registers the view model for event dispatch, sends
 * pasteEvent to PasteCallback and privateKeyCreateEvent to a FragmentCollector, and writes scanned
 * QR codes into the view model's key.
 */
package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import fragment.events.BaseViewModelFragment
import app.ui.collect.FragmentCollector
import com.veltero.wallet.app.R
import app.events2.EventDispatcher
import app.utils.registerEvents
import app.binding2.collectInLifecycle
import scan.ScanQrContract

class WalletImportFragment : BaseViewModelFragment() {
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * activity result API requires. A null result is ignored, and a result without a code clears
     * the key to an empty string.
     */
    val importLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(
        ScanQrContract(true)
    ) { result -> result?.let { viewModel.privateKey.value = (it.code ?: "") } }
    override fun getLayoutId() = R.layout.fragment_wallet_import_from_private_key
    internal lateinit var viewModel: WalletImportContract.ViewModel
    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerEvents(EventDispatcher(viewModel))

        collectInLifecycle(viewModel.pasteEvent, PasteCallback(this))
        collectInLifecycle(viewModel.privateKeyCreateEvent, FragmentCollector(this, 19))

    }

    companion object {
        const val requestCode = 0
    }
}
