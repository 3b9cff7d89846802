/*
 * Immutable data for one service card: an id, icon, title and description text, an optional url
 * and navigation value, and flags with defaults.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainService

import androidx.annotation.Keep

import com.veltero.app.utils.StringResArgs

@Keep
data class ServiceMainCardItem @JvmOverloads constructor(
    val id: String,
    val icon: Int,
    val title: StringResArgs,
    val desc: StringResArgs,
    val url: String? = null,
    val navigation: Int? = null,
    val enabled: Boolean = true,
    val soon: Boolean = false,
    val browser: Boolean = false,
    val networksIcons: Boolean = false,
    val isFeatureService: Boolean = false,
    val isAvailableForLogInService: Boolean = true,
)
