/*
 * Callback delivering a BigInteger; the signature lets callers pass null.
 */
package com.veltero.app.ui.events

import java.math.BigInteger

interface EventChangeNonceListeners : BaseEventListeners {
    fun onEvent(item: BigInteger?)
}
