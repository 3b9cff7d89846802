/*
 * Holds the inputs for the last wallet-creation step: an optional mnemonic or private key, an
 * import flag, an optional index and a required protocol type.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

@Keep
data class AlmostDone(
    val mnemonic: String? = null,
    val privateKey: String? = null,
    val createImport: Boolean = false,
    val index: Int? = null,
    val type: ProtocolType
)
