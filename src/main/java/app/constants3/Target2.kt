/*
 * Holds one order target: its chain, token and amount, its Fees3 breakdown, address and status,
 * and optional payment time and transaction. It is printed with the label Target.
 */
package app.constants3

import com.veltero.app.type.TargetStatus

data class Target2(
    val chain:String,
    val token:String,
    val amount:String,
    val fees:Fees3,
    val gas:String?,
    val uuid:String,
    val address:String,
    val status: TargetStatus,
    val payedAt:Any?,
    val after:Any?,
    val tx:String?
) {
    override fun toString() = "Target(chain=$chain, token=$token, amount=$amount, fees=$fees, gas=$gas, uuid=$uuid, address=$address, status=$status, payedAt=$payedAt, after=$after, tx=$tx)"
}
