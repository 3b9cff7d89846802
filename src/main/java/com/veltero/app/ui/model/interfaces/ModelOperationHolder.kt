package com.veltero.app.ui.model.interfaces

import callback.CallbackHolder

/**
 * Runs an operation in the view model scope: loadNotBlocking shows the loading flag,
 * loadBlocking locks the activity.
 */
interface ModelOperationHolder {
    fun loadNotBlocking(asyncOperation: suspend () -> Any?): CallbackHolder

    fun loadBlocking(asyncOperation: suspend () -> Any?): CallbackHolder
}
