package comparators

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import java.util.Comparator

/**
 * One comparator class for several sorted lists; kind picks the ordering. Kinds 14 to 16 order the
 * tokens of a network and are applied one after another with stable sorts, so kind 16 decides the
 * order and 15, then 14, break its ties: native token first, then higher USD balance, then higher
 * token balance.
 */
class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(obj1: Any?, obj2: Any?): Int {
        return when (kind) {
            // Kinds 10 to 13 put payroll companies, employer (10, 11) and employee (12, 13), in the
            // order of their networks' names.
            10, 11 -> (obj1 as EmployerCompanyItem).network.name.compareTo((obj2 as EmployerCompanyItem).network.name)
            12, 13 -> (obj1 as EmployeeCompanyItem).network.name.compareTo((obj2 as EmployeeCompanyItem).network.name)
            14 -> (obj2 as BalanceTokenEntity).tokenBalance.compareTo((obj1 as BalanceTokenEntity).tokenBalance)
            15 -> (obj2 as BalanceTokenEntity).tokenBalanceUSD.compareTo((obj1 as BalanceTokenEntity).tokenBalanceUSD)
            16 -> (obj2 as BalanceTokenEntity).isNative.compareTo((obj1 as BalanceTokenEntity).isNative)
            // Kinds 22 and 23 put wallets in their stored order, as the wallet list shows them.
            22, 23 -> (obj1 as WalletDataEntity).order.compareTo((obj2 as WalletDataEntity).order)
            else -> throw IllegalArgumentException("Unknown sort kind $kind")
        }
    }
}
