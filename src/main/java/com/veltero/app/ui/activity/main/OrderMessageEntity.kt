/*
 * Holds the content of one order message: its title, colour, optional icon fields, amount and
 * text. @Keep stops code shrinking from removing or renaming the class.
 */
package com.veltero.app.ui.activity.main

import androidx.annotation.Keep
import com.veltero.app.bindings.ImageHolder
import com.veltero.app.utils.StringResArgs

@Keep
data class OrderMessageEntity (
    val hashOrId:String,

    val icon: ImageHolder?,
    val iconToken: String?,

    val iconSwapFrom: String?,
    val iconSwapTo: String?,

    val title: StringResArgs,
    val titleColor: Int,

    val amount: StringResArgs?,

    val message: StringResArgs?,

    val v2: Boolean = true
)
