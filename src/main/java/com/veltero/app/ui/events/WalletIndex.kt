/*
 * Wraps a single integer wallet index so it travels as one object.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class WalletIndex(val index: Int)
