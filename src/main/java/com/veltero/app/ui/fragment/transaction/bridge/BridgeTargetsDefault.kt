/*
 * Gives one shared BridgeTargets instance with nothing overridden.
 */
package com.veltero.app.ui.fragment.transaction.bridge

public object BridgeTargetsDefault : BridgeTargets()
