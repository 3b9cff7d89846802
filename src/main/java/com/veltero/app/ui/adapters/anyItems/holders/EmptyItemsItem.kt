/*
 * Data for an empty-state row, holding a title and a description as StringResArgs values.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs

@Keep
data class EmptyItemsItem(
    val title: StringResArgs,
    val desc: StringResArgs
)
