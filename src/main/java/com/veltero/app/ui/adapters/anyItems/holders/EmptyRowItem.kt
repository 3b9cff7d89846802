/*
 * Data for a blank spacer row whose height is given in dp.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep

@Keep
data class EmptyRowItem(
    val heightDp: Int
)
