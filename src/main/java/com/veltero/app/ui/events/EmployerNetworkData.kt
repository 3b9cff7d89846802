/*
 * Wraps a network String; equality and hashCode come from that one field.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class EmployerNetworkData(
    val network: String
)
