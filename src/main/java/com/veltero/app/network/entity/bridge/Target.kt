/*
 * Mirrors one bridge target detail from app.constants3.TargetDetail as a local data class. The of
 * factory copies every field one to one, converting only the nested fees through Fees.of. Status
 * here uses TargetStatus, not the Status enum from this package.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.type.TargetStatus

data class Target(val chain: String,
                  val token: String,
                  val amount: String,
                  val fees: Fees,
                  val gas: String?,
                  val uuid: String,
                  val address: String,
                  val status: TargetStatus,
                  val payedAt: Any?,
                  val after: Any?,
                  val tx: String?) {
    companion object {
        fun of(data: app.constants3.TargetDetail): Target {
            return Target(data.chain,
                          data.token,
                          data.amount,
                          Fees.of(data.fees),
                          data.gas,
                          data.uuid,
                          data.address,
                          data.status,
                          data.payedAt,
                          data.after,
                          data.tx)
        }
    }
}
