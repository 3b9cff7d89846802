/*
 * Holds one order target with its amount, fees, status, and optional gas, payment time and
 * transaction fields; its time values are untyped Any.
 */
package app.constants3

import com.veltero.app.type.TargetStatus

data class TargetDetail(
    val chain: String,
    val token: String,
    val amount: String,
    val fees: Fees,
    val gas: String?,
    val uuid: String,
    val address: String,
    val status: TargetStatus,
    val payedAt: Any?,
    val after: Any?,
    val tx: String?
) {
    // Printed under the GraphQL type name.
    override fun toString(): String =
        "Target(chain=$chain, token=$token, amount=$amount, fees=$fees, gas=$gas, uuid=$uuid, address=$address, status=$status, payedAt=$payedAt, after=$after, tx=$tx)"
}
