package com.veltero.app.ui.adapters.customs

import androidx.annotation.Keep

/**
 * Sealed, so every implementation must be in this package and module, and a when over it can be
 * exhaustive.
 */
@Keep
sealed interface NetworkItem
