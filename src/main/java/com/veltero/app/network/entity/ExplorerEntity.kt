/*
 * Model of one chain explorer: its name and URL.
 */
package com.veltero.app.network.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class ExplorerEntity(
    val name: String,
    val url: String,
) : BaseNetworkEntity()
