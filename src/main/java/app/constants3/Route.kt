/*
 * One route from InfoQuery's routes selection; max, gasFee and gasAmount are the only nullable
 * fields, and amounts are kept as strings.
 */
package app.constants3

data class Route(
    val source: String,
    val target: String,
    val sourceToken: String,
    val targetToken: String,
    val isSwap: Boolean,
    val sameChain: Boolean,
    val min: String,
    val max: String?,
    val tax: String,
    val gasFee: String?,
    val gasAmount: String?,
    val fee: String,
    val minInput: String,
)
