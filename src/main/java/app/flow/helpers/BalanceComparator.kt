/*
 * Adapts the BalanceComparator2 function to java.util.Comparator, handing it every comparison
 * unchanged.
 */
package app.flow.helpers

import com.veltero.app.network.entity.custom.BalanceTokenEntity

class BalanceComparator : java.util.Comparator<BalanceTokenEntity> {
    override fun compare(o1: BalanceTokenEntity, o2: BalanceTokenEntity): Int {
        return BalanceComparator2(o1, o2)
    }
}
