/*
 * Pairs a string resource and a link text resource with a click action that receives a Context.
 */
package com.veltero.app.utils

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
class ClickableStringResArgs(
    @StringRes val stringRes: Int,
    @StringRes val textLinkRes: Int,
    val action: (Context) -> Unit
)
