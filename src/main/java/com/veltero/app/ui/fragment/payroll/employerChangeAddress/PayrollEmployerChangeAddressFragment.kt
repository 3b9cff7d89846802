/*
 * Hosts the address change screen and turns the view model's one-shot events into UI work. Paste
 * events go to PayrollAddressCollector, and address-create events go to FragmentCollector. Any
 * scan result is sent back through setAddress, so scanned and typed input follow the same path.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress

import android.os.Bundle
import android.view.View
import app.ui.collect.FragmentCollector
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import app.binding2.ViewBindings
import scanner.ScanContract

internal class PayrollEmployerChangeAddressFragment : BaseViewModelFragment() {

    internal lateinit var viewModel: PayrollEmployerChangeAddressContract.ViewModel

    internal companion object {
        const val initialCode: Int = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_change_address
    override fun getViewModel(): PayrollEmployerChangeAddressContract.ViewModel = viewModel

    /**
     * Registered as a property so that it exists before the fragment starts. A missing result or
     * code sets an empty address.
     */
    val scanLauncher = registerForActivityResult(ScanContract(true)) {
        getViewModel().setAddress(it?.code.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewBindings.collectInLifecycle(
                fragment = this,
                flow = getViewModel().pasteEvent,
                collector = PayrollAddressCollector(this)
        )
        // Events are emitted without replay, so a click that happens while the view is not
        // collecting is lost.
        ViewBindings.collectInLifecycle(
                fragment = this,
                flow = getViewModel().addressCreateEvent,
                collector = FragmentCollector(this, 8)
        )
    }

}
