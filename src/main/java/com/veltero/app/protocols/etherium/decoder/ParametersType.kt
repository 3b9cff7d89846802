/*
 * Kinds of call parameter a decoder reads from transaction input.
 */
package com.veltero.app.protocols.etherium.decoder

import androidx.annotation.Keep

@Keep
enum class ParametersType {
    ADDRESS,
    AMOUNT
}
