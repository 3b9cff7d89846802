/*
 * Quiz progress: the step index reached and the seed word position being asked.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.annotation.Keep

@Keep
data class CurrentStep(
    val step: Int,
    val seedPosition: Int
)
