/*
 * Function object that passes each AutoLock it is invoked with to the dialog view model's
 * selectAutoLock.
 */
package com.veltero.app.ui.dialogs.autoLock

import kotlin.Unit

class AutoLockSelectAction(
    private val dialog: SettingsAutoLockDialog,
) : (AutoLock) -> Unit {
    override fun invoke(item: AutoLock) {
        dialog.viewModel.selectAutoLock(item)
    }
}
