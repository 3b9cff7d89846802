/*
 * Groups a bridge preview's network, order preview data and gas commission. All three are
 * nullable, so any of them may be absent.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.usecases.bridge.OrderPreviewData

@Keep
data class PreviewBase(
  val networkEntity: BridgeNetworkEntity?,
  val targets: OrderPreviewData?,
  val gasCommission: TxInfo?
)
