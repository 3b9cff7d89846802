package com.veltero.app.ui.model.interfaces

import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Errors for the screen to show; the collectors read msg first, then throwable, then msgResArg.
 */
interface ModelErrorHolder {
    val error: MutableSharedFlow<ErrorHolder>

    fun showError(throwable: Throwable)

    fun showError(msg: String)

    fun showError(msg: StringResArgs)

    data class ErrorHolder(
        val msg: String? = null,
        val throwable: Throwable? = null,
        val msgResArg: StringResArgs? = null,
    )
}
