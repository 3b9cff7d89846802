/*
 * Declares a secure-fragment check and a call that turns screenshot blocking on or off.
 */
package com.veltero.app.ui.fragment.base.interfaces

interface DisableScreenShotHolder : FragmentHolder {

    public fun isSecureFragment(): Boolean

    public fun disableScreenShot(isSecure: Boolean)
}
