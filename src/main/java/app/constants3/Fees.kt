/*
 * Holds fee, tax and gas strings; gas may be null.
 */
package app.constants3

data class Fees(
    val fee: String,
    val tax: String,
    val gas: String?,
)
