/*
 * Exception whose only payload is a StringResArgs text, read through errorArgs.
 */
package app.error2

import com.veltero.app.utils.StringResArgs

open class StringResException(
    resId: StringResArgs
) : Exception() {

    @JvmField
    val errorArgs: StringResArgs = resId

    constructor(messageRes: Int) : this(StringResArgs(messageRes))
}
