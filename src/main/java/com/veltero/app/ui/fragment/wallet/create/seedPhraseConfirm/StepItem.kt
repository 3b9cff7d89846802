/*
 * One progress marker: a position value and the state that picks its color.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.annotation.Keep

@Keep
data class StepItem(
    val position: Int, val type: StepType
)
