/*
 * Copies fee, tax and optional gas strings from app.constants3.Fees into a local value object.
 */
package com.veltero.app.network.entity.bridge

data class Fees(val fee: String,
                val tax: String,
                val gas: String?) {
    companion object {
        fun of(data: app.constants3.Fees): Fees {
            return Fees(data.fee, data.tax, data.gas)
        }
    }
}
