/*
 * Holds a string resource id and format arguments, and compares instances by their text.
 */
package com.veltero.app.utils

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
class StringResArgs(
    @StringRes val stringRes: Int,
    vararg val args: Any
) : StringArgs {

    /**
     * Prefixes each argument with a space, so the arguments ("a", 5) give " a 5".
     */
    fun argsToString(): String {
        var promptText = ""
        args.forEach {
            promptText += " $it"
        }
        return promptText
    }

    /**
     * Arguments are compared as text, so 5 and "5" count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is StringResArgs) {
            stringRes == other.stringRes && argsToString() == other.argsToString()
        } else {
            false
        }
    }

    /**
     * Equal instances have equal text lengths, so this hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        val result = 30 * stringRes
        return result + argsToString().length
    }
}
