/*
 * Callback delivering FindPrivateKeyDialogData; the signature permits a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData

interface EventFindPrivateKeyListeners : BaseEventListeners {
    fun onEvent(item: FindPrivateKeyDialogData?)
}
