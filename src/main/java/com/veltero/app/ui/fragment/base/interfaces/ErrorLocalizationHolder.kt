/*
 * Declares handling of a Throwable and turning a possibly null Throwable into a message string.
 */
package com.veltero.app.ui.fragment.base.interfaces

interface ErrorLocalizationHolder {

    public fun processingThrowable(throwable: Throwable): Boolean

    public fun getErrorLocalization(throwable: Throwable?): String
}
