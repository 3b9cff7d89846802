/*
 * Data for a wallet name, holding a key, a display name and an icon string.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep

@Keep
data class WalletNameItem(
    val key: String,
    val name: String,
    val icon: String
)
