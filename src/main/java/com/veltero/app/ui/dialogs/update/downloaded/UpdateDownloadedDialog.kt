/*
 * Shows an update dialog themed as a bottom sheet: when the injected view model emits
 * successEvent, the dialog collects it within its lifecycle and opens the store URL using its own
 * context.
 */
package com.veltero.app.ui.dialogs.update.downloaded

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.fragment.flow.BaseBindingDialogFragment
import javax.inject.Inject

class UpdateDownloadedDialog: BaseBindingDialogFragment() {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_update_downloaded

    @Inject
    lateinit var viewModel: UpdateDownloadedDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment styles must be set before the dialog is created, so this runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.successEvent) {
            TransactionDataExtensions.openStoreUrl(requireContext())
        }

    }
}
