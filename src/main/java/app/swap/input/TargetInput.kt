package app.swap.input

import app.core.DefaultInstance
import app.core.TargetValue

/**
 * The after field may be left out and then holds DefaultInstance.
 */
data class TargetInput(
    val chain: String,
    val token: TargetValue,
    val amount: TargetValue,
    val wantGas: TargetValue,
    val address: String,
    val after: TargetValue = DefaultInstance,
)
