/*
 * Shows the backup wallet edit screen and runs its address scanner. Each addressCreateEvent from
 * the view model launches a scan, and the result's code is written into backupWallet, or an empty
 * string when no result comes back.
 */
package com.veltero.app.ui.fragment.pay.account.editBackupWallet

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment
import scanner.AddressScanContract

class PayAccountEditBackupWalletFragment : BaseViewModelFragment() {

    lateinit var viewModel: PayAccountEditBackupWalletContract.ViewModel

    override fun getLayoutId(): Int = R.layout.fragment_pay_account_edit_backup_wallet

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment is created.
     */
    val scanResultLauncher = registerForActivityResult(
        AddressScanContract(false)
    ) { viewModel.backupWallet.apply { value = it?.code ?: "" } }

    companion object {
        const val initialCode = 0
    } 

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only subscribes while the view lifecycle is active, so the scanner launches only while
        // this screen is active.
        collectInLifecycle(viewModel.addressCreateEvent) {
            scanResultLauncher.launch(null)
        }
    }
}
