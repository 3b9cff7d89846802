package com.veltero.app.ui.model.interfaces

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen's arguments: the raw bundle and the payload read from it.
 */
interface ModelArgumentsHolder {
    var bundle: StateFlow<Bundle?>?
    val arguments: MutableStateFlow<Any?>
}
