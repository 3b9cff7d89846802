/*
 * Full-screen dialog for PIN confirmation that forwards all input to an externally assigned view
 * model. Cancelling routes to the view model's back handling. After the view is created, it
 * collects the activity's key events and the view model's biometric flows, each bound to this
 * fragment and handed to a collector.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import com.veltero.app.ui.model.AbstractViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.binding2.ViewBindings
import app.flow.collect2.PinConfirmCollector
import app.fragment.flow.BaseBindingDialogFragment
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.app.R

class PinConfirmDialog :
    BaseBindingDialogFragment(),
    FingerprintHolder {

    lateinit var viewModel: PinConfirmDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_pin_confirm

    override fun onCancel(dialog: DialogInterface) {
        viewModel.clickBack()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the window is then stretched to
        // match the parent in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewBindings.collectInLifecycle(
            fragment = this,
            flow = ViewBindings.getBaseActivityContext(this).keyEventFlow,
            collector = PinConfirmKeyCollector(this)
        )

        // Support is reported before the biometricEnabled collection starts, so the flow already
        // holds the combined result when it is first collected.
        viewModel.setBiometrySupported(isFingerprintSupported(requireContext()))

        ViewBindings.collectInLifecycle(
            fragment = this,
            flow = viewModel.biometricEnabled,
            collector = PinConfirmCollector(this, 0)
        )

        ViewBindings.collectInLifecycle(
            fragment = this,
            flow = viewModel.showFingerprintEvent,
            collector = PinConfirmCollector(this, 1),
        )
    }
}
