package com.veltero.app.ui.fragment.general

import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.annotation.NavigationRes

/**
 * position matches the pager index of the page for this graph.
 */
@Keep
data class GeneralMenu constructor(
    @NavigationRes
    val graph: Int,
    @IdRes
    val menuId: Int,
    val position: Int
)
