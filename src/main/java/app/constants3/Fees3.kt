/*
 * Holds fee, tax and optional gas amounts as strings, printed with the label Fees.
 */
package app.constants3

data class Fees3(
    val fee: String,
    val tax: String,
    val gas: String?
) {
    override fun toString() = "Fees(fee=$fee, tax=$tax, gas=$gas)"
}
