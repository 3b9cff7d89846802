/*
 * Holds one seed word with its position and a current flag; @Keep stops shrinking from removing
 * it.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.annotation.Keep

@Keep
data class VerifyItem(val position: Int, val seed: String, val current: Boolean)
