/*
 * Holds a chain with an optional token, amount and gas flag for previewing a target.
 */
package app.swap.input

import com.apollographql.apollo3.api.Optional

data class TargetPreviewInput(
    val chain: String,
    val token: Optional<String?>,
    val amount: Optional<String?>,
    val wantGas: Optional<Boolean?>,
)
