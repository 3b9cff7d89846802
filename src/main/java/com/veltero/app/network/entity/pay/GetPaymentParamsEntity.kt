/*
 * Pairs a required source network id with a required source token id.
 */
package com.veltero.app.network.entity.pay

data class GetPaymentParamsEntity(val sourceNetworkId: String, val sourceTokenId: String)
