package app.bridge.create

import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets

/**
 * Single shared BridgeTargets instance that adds no members of its own.
 */
public object BridgeTargetsDefault : BridgeTargets()
