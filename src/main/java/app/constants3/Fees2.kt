package app.constants3

/**
 * Per-target fee breakdown; gas may be null, but fee and tax may not.
 */
data class Fees2(
    val fee: String,
    val tax: String,
    val gas: String?
) {
    // Printed under the GraphQL type name.
    override fun toString(): String = "Fees(fee=$fee, tax=$tax, gas=$gas)"
}
