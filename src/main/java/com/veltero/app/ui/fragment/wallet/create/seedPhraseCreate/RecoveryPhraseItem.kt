/*
 * Pairs a position label, stored as a string, with its data string.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate

import androidx.annotation.Keep

@Keep
data class RecoveryPhraseItem(val position: String, val data: String)
