package com.veltero.app.ui.views.focusable

/**
 * Interface that we use to detect onFocus change events.
 */
interface FocusChange {


    /**
     * FocusableView calls this with false when it applies or restores focus visibility.
     */
    fun onFocusChange(hasFocus: Boolean)
}
