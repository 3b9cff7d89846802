/*
 * Declares a loading overlay: its layout resource, an optional data binding, and show calls taking
 * either a text or a list of Int-to-value pairs.
 */
package com.veltero.app.ui.fragment.base.interfaces

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

interface LoadingHolder : FragmentHolder {

    @get:LayoutRes
    val loadingView: Int

    var modalViewDataBinding: ViewDataBinding?

    fun showLoading(value: String?)

    fun showLoading(variables: List<Pair<Int, Any>>?)

    fun hideLoading()
}
