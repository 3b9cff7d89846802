/*
 * A loading flag for the screen, with show and hide calls.
 */
package com.veltero.app.ui.model.interfaces

import kotlinx.coroutines.flow.MutableStateFlow

interface ModelLoadingHolder {
    val loading: MutableStateFlow<Boolean>

    fun showLoading()

    fun hideLoading()
}
