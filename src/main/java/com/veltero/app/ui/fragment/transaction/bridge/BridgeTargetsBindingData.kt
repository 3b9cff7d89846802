/*
 * Data bound to one recipient row: a position label, nullable click callbacks that each take the
 * row's item, and whether removal is allowed.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.ui.adapters.OnSelected

@Keep
internal data class BridgeTargetsBindingData(
  val position: String,
  val clickTarget: OnSelected<BridgeTargets.Item>?,
  val clickTargetToken: OnSelected<BridgeTargets.Item>?,
  val clickAddressCreate: OnSelected<BridgeTargets.Item>?,
  val clickDelete: OnSelected<BridgeTargets.Item>?,
  val clickBonusInfo: OnSelected<BridgeTargets.Item>?,
  val removeEnabled: Boolean
)
