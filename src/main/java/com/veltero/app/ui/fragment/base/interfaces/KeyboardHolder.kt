/*
 * Tracks soft-keyboard visibility both as a plain flag and as a MutableStateFlow. It also keeps a
 * nullable slot for the global-layout listener, a hide call and a focus-view lookup.
 */
package com.veltero.app.ui.fragment.base.interfaces

import android.view.View
import android.view.ViewTreeObserver
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import kotlinx.coroutines.flow.MutableStateFlow

interface KeyboardHolder : ActivityHolder {

    var isKeyboardShow: Boolean

    var keyboardShowListener: ViewTreeObserver.OnGlobalLayoutListener?

    var isKeyboardShowFlow: MutableStateFlow<Boolean>

    fun initKeyboardShowListener()

    fun hideKeyboard(view: View?)

    fun getFocusView(view: View?): View?
}
