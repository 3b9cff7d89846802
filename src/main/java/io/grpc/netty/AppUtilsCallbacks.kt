package io.grpc.netty

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The abstract members and callbacks that R8 merged into AppUtils from library classes (a
 * fragment-lifecycle callback and source/size listeners). Their types (vj.a, ro.f_2, fo.l0_2, to.m_2,
 * w2.f_2, fo.s0_2, androidx.fragment.app.y0_2) are library internals the tree lacks, so this file
 * stays out of the build.
 */
abstract class AppUtilsCallbacks : vj.a {

    abstract fun onSourceResult(source: ro.f_2, result: fo.l0_2)
    abstract fun onSourceValue(source: ro.f_2, value: to.m_2)
    abstract fun onSourceLabel(source: ro.f_2, label: String)
    abstract fun accepts(size: w2.f_2): Boolean
    abstract fun <T> transform(key: String, values: List<T>): List<T>?
    abstract fun onItemChanged(source: ro.f_2, position: Int, item: String)
    abstract fun onItemRemoved(source: ro.f_2, position: Int, item: String)
    abstract fun isEnabled(): Boolean
    abstract fun onFailure(source: fo.s0_2, cause: Throwable)

    open fun onFragmentAttached(fm: androidx.fragment.app.y0_2, f: Fragment) = Unit
    open fun onFragmentCreated(fm: androidx.fragment.app.y0_2, f: Fragment) = Unit

    open fun onFragmentViewCreated(fm: androidx.fragment.app.y0_2, f: Fragment, v: View) = Unit
}
