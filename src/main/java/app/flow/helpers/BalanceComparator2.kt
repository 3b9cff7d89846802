/*
 * Sorts balance tokens so that the most valuable come first, using the app.util isGreaterThan and
 * isLessThan helpers on the balance fields.
 */
package app.flow.helpers

import app.util.isGreaterThan
import app.util.isLessThan
import com.veltero.app.network.entity.custom.BalanceTokenEntity

// Native tokens first, then higher USD balance, then higher token balance, then by symbol.
object BalanceComparator2 : (BalanceTokenEntity, BalanceTokenEntity) -> Int {
    override fun invoke(p1: BalanceTokenEntity, p2: BalanceTokenEntity): Int {
        return when {
            // Two native tokens, or two non-native ones, fall through to the balance checks.
            p1.isNative && !p2.isNative -> -1
            p2.isNative && !p1.isNative -> 1
            else -> when {
                // A negative result puts p1 first, so a USD balance of 5 against 2 returns -1 and
                // sorts earlier.
                p1.tokenBalanceUSD.isGreaterThan(p2.tokenBalanceUSD) -> -1
                p1.tokenBalanceUSD.isLessThan(p2.tokenBalanceUSD) -> 1
                else -> when {
                    p1.tokenBalance.isGreaterThan(p2.tokenBalance) -> -1
                    // When neither helper reports greater or less, the tie goes to an ascending
                    // compareTo on symbol.
                    p1.tokenBalance.isLessThan(p2.tokenBalance) -> 1
                    else -> p1.symbol.compareTo(p2.symbol)
                }
            }
        }
    }
}
