/*
 * Carries a plurals resource id and the count that selects its quantity form.
 */
package com.veltero.app.utils

import androidx.annotation.Keep
import androidx.annotation.PluralsRes

@Keep
class StringQuantityArgs(
    @PluralsRes
    val pluralsRes: Int,
    val value: Int
) : StringArgs
