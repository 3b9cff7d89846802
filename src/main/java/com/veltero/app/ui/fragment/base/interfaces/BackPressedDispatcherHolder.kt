/*
 * Declares back-press handling for fragment holders: registering a dispatcher and a handler that
 * returns a Boolean.
 */
package com.veltero.app.ui.fragment.base.interfaces

interface BackPressedDispatcherHolder : FragmentHolder {

    public fun addBackPressedDispatcher()

    public fun onBackPressed(): Boolean
}
