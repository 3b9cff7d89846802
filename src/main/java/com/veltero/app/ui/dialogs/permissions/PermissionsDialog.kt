package com.veltero.app.ui.dialogs.permissions

import app.fragment.flow.BaseSheetFragment
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.app.R

/**
 * Sheet whose view model sends the user to this app's page in system settings.
 */
class PermissionsDialog :
    BaseSheetFragment<PermissionsDialogContract.ViewModel>(),
    FingerprintHolder {

    /**
     * Must be assigned before first use; reading a lateinit property earlier throws.
     */
    override lateinit var viewModel: PermissionsDialogContract.ViewModel

    override val layoutId = R.layout.dialog_permissions

}
