/*
 * One token from InfoQuery's tokens selection; decimals is an Int and priceUsd a Double.
 */
package app.constants3

data class Token(
    val code: String,
    val chain: String,
    val address: String,
    val name: String,
    val symbol: String,
    val icon: String,
    val decimals: Int,
    val isNative: Boolean,
    val priceUsd: Double,
)
