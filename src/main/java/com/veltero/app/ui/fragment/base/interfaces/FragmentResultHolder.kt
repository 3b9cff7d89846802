/*
 * Exposes a shared flow of ResultEvent and suspend setters for parent and previous-fragment
 * events; only the parent setter takes autoBack.
 */
package com.veltero.app.ui.fragment.base.interfaces

import kotlinx.coroutines.flow.MutableSharedFlow

interface FragmentResultHolder {

    val resultFragmentEvent: MutableSharedFlow<ResultEvent>

    public suspend fun setParentFragmentEvent(key: String, data: Any?, autoBack: Boolean)

    public suspend fun setPreviousFragmentEvent(key: String, data: Any?)
}
