/*
 * Describes one bridge route between a source and target network and token, with amounts and fee
 * kept as strings and an optional bonus.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity

data class Config(val sourceNetwork: Network,
                  val targetNetwork: Network,
                  val sourceToken: Token,
                  val targetToken: Token,
                  val bonus: String?,
                  val withdrawAmount: String,
                  val fee: String): BaseNetworkEntity()
