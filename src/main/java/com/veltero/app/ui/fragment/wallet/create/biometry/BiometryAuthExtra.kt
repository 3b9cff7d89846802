/*
 * Arguments for the biometry screen; navigationAction is read only when fromImport is true.
 */
package com.veltero.app.ui.fragment.wallet.create.biometry

import androidx.annotation.Keep

@Keep
data class BiometryAuthExtra(
    val fromImport: Boolean,
    val navigationAction: Int? = null
)
