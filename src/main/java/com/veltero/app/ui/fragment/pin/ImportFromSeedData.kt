/*
 * Pairs a mnemonic string with its ProtocolType; @Keep shields it from shrinking.
 */
package com.veltero.app.ui.fragment.pin

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

@Keep
data class ImportFromSeedData(

	val mnemonic: String,

	val walletType: ProtocolType

)
