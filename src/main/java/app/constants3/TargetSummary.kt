package app.constants3

/**
 * Preview form of a target, without the uuid, address, status and tx that TargetDetail has.
 */
data class TargetSummary(
    val chain: String,
    val token: String,
    val amount: String,
    val fees: Fees2,
    val gas: String?
) {
    // Printed under the GraphQL type name.
    override fun toString(): String =
        "Target(chain=$chain, token=$token, amount=$amount, fees=$fees, gas=$gas)"
}
