package app.swap.input

import com.apollographql.apollo3.api.Optional

/**
 * The after field may be left out and then holds Optional.Absent.
 */
data class TargetInput(
    val chain: String,
    val token: Optional<String?>,
    val amount: Optional<String?>,
    val wantGas: Optional<Boolean?>,
    val address: String,
    val after: Optional<Any?> = Optional.Absent,
)
