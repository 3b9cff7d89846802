/*
 * Exposes a mutable shared flow on which key events are emitted to collectors.
 */
package com.veltero.app.ui.activity.base.interfaces

import android.view.KeyEvent
import kotlinx.coroutines.flow.MutableSharedFlow

interface KeyPressHolder {

    val keyEventFlow: MutableSharedFlow<KeyEvent>
}
