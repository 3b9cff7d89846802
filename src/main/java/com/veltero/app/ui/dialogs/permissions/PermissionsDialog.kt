/*
 * Bottom-sheet fragment that inflates the permissions layout and returns an externally assigned
 * view model; getViewModel throws until viewModel is assigned, since the property is lateinit.
 */
package com.veltero.app.ui.dialogs.permissions

import com.veltero.app.ui.model.AbstractViewModel
import app.fragment.flow.BaseSheetFragment
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.app.R

class PermissionsDialog :
    BaseSheetFragment(),
    FingerprintHolder {

    lateinit var viewModel: PermissionsDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_permissions

}
