/*
 * Declares showing a text pop-up for a view that may be null, with optional auto-close, and
 * closing it.
 */
package com.veltero.app.ui.activity.base.interfaces

import android.view.View
import app.popup.MessagePopUp

interface MessageHolder {

    val messagePopUp: MessagePopUp?

    fun showPopUp(view: View?, msg: String, autoClose: Boolean)

    fun closePopUp()
}
