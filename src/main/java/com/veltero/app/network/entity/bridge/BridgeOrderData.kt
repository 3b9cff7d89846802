/*
 * Turns the order that the orderCreate mutation returns into the app's own data class, built once
 * through the companion's of. createdAt and updatedAt stay typed Any, so whatever the mutation
 * gives for them passes through without being parsed.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.type.OrderStatus

/**
 * A bridge order as the orderCreate mutation returns it (BridgeRepository.orderCreate), with its
 * targets and payment info in the bridge entities.
 */
data class BridgeOrderData(val chain: String,
                           val token: String,
                           val amount: String,
                           val fee: String,
                           val total: String,
                           val uuid: String,
                           val creator: String,
                           val payer: String?,
                           val status: OrderStatus,
                           val statusMessage: String?,
                           val createdAt: Any,
                           val updatedAt: Any,
                           val tx: String?,
                           val targets: List<Target>,
                           val paymentInfo: PaymentInfo?) {
    /**
     * Holds the factory, so callers build an order with BridgeOrderData.of(data) and need no
     * instance first.
     */
    companion object {
        /**
         * Targets go through Target.of and paymentInfo through PaymentInfo.of; every other field is
         * copied unchanged.
         */
        fun of(data: app.constants3.OrderCreate): BridgeOrderData {
            // The arguments are positional and must follow the constructor's parameter order. Most
            // of them are Strings, so swapping two of them, such as fee and total, would still
            // compile and silently put the wrong values in the order.
            return BridgeOrderData(data.chain,
                                   data.token,
                                   data.amount,
                                   data.fee,
                                   data.total,
                                   data.uuid,
                                   data.creator,
                                   data.payer,
                                   data.status,
                                   data.statusMessage,
                                   data.createdAt,
                                   data.updatedAt,
                                   data.tx,
                                   data.targets.map { Target.of(it) },
                                   PaymentInfo.of(data.paymentInfo))
        }
    }
}
