package app.swap.input

import app.core.TargetValue

/**
 * Holds the same fields as TargetInput, but has no address or after.
 */
data class TargetPreviewInput(
    val chain: String,
    val token: TargetValue,
    val amount: TargetValue,
    val wantGas: TargetValue,
)
