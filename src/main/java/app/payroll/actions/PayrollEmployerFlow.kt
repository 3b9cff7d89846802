/*
 * Reshapes payroll employer screen data by a numeric action code, acting as one FlowCollector that
 * wraps another. Each emit casts the incoming value to the type its code expects, derives a
 * display value, text resource, list or bitmap from it, and forwards the result to the wrapped
 * collector. Any code without its own branch flattens a list of network balances into their
 * tokens. Nothing is kept between emits, so each value is handled alone. Some codes forward
 * nothing when the input or a needed field is null, while others forward null or an empty string,
 * so downstream collectors must accept whichever that code produces.
 */
package app.payroll.actions

import androidx.paging.PagingData
import androidx.paging.map
import app.history.UnitSuspendLambda
import app.util.generateQrBitmap
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusData
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogData
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsData
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeData
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

/**
 * Maps each upstream value according to [action] and passes the result on to [coll].
 */
class PayrollEmployerFlow(val coll: FlowCollector<Any?>, val action: Int): FlowCollector<Any?> {
    /**
     * The action is fixed at construction, so one instance always runs the same branch for every
     * value it receives.
     */
    override suspend fun emit(value: Any?) {
        when (action) {
            // A null item or empty employee list counts as 0 and yields the add-first-employee
            // prompt. A count of 3 yields the two-part text with "3" and the plural form chosen
            // for 3.
            0 -> coll.emit(((value as EmployerCompanyItem?)?.employeesInfo?.size ?: 0).let { employeeCount ->
                if (employeeCount > 0) {
                    StringResArgs(R.string.s_s, employeeCount.toString(), StringQuantityArgs(R.plurals.plurals_employee, employeeCount))
                } else {
                    StringResArgs(R.string.add_first_employee)
                }
            })
            // Emits only when both the wallet and its public key are non-null; otherwise the value
            // is dropped and downstream sees no emission.
            1 -> (value as WalletDataEntity?)?.publicKey?.let { coll.emit(it) }
            // For each contract token, sums the daily salary and the pending amount of the
            // employees whose token address matches it, ignoring case. For example, two employees
            // on one token earning 10 and 5 per day give 15 for that token. A token with no
            // matching employees gets 0 for both sums. A null item or null token list emits
            // nothing.
            2 -> (value as EmployerCompanyItem?)?.let { data ->
                data.contractTokens?.map {
                    PayrollEmployerBalanceItem(
                        it,
                        data.employeesInfo
                                .filter { info -> info.token?.address.equals(it.address, ignoreCase = true) }
                                .fold(BigDecimal.valueOf(0)) { acc, e -> acc.add(e.salaryOfDay) },
                        data.employeesInfo
                                .filter { info -> info.token?.address.equals(it.address, ignoreCase = true) }
                                .fold(BigDecimal.valueOf(0)) { acc, e -> acc.add(e.pending) }
                    )
                }
            }?.let { coll.emit(it) }
            // Entries without a salaryId are dropped, and the rest are ordered by salaryId
            // ascending.
            3 -> coll.emit(
                (value as List<BalanceNetworkEntity>).filter { it.salaryId != null }.sortedWith(compareBy { it.salaryId })
            )
            // The prompt depends on whether at least one network item already has a company; an
            // empty list picks the create-network prompt.
            4 -> coll.emit(
                StringResArgs(
                    if ((value as List<PayrollEmployerNetworksItem>).any { it.company != null }) { R.string.choose_team_network } else { R.string.choose_team_create_network }
                )
            )
            5 -> (value as WalletDataEntity?)?.publicKey?.let { coll.emit(it) }
            // Looks up the contract token whose address matches the bonus employee's token
            // address, ignoring case. Null is emitted when the data, employee, address or a match
            // is missing.
            6 -> coll.emit((value as PayrollEmployerBonusData?)?.let { bonus ->
                bonus.employee?.token?.address?.let { address ->
                    bonus.data.contractTokens.find {
                        it.address.equals(address, ignoreCase = true)
                    }
                }
            })
            // Missing item, company or name becomes an empty string, unlike code 12, which
            // forwards null.
            7 -> coll.emit((value as EmployerCompanyItem?)?.company?.name ?: "")
            8 -> coll.emit((value as PayrollEmployerChangeAddressDialogData?)?.newAddress ?: "")
            9 -> coll.emit((value as EmployerCompanyItem?)?.company)
            10 -> coll.emit((value as EmployerCompanyEntity?)?.notificationEmail ?: "")
            11 -> coll.emit((value as EmployerCompanyEntity?)?.notificationTelegram ?: "")
            12 -> coll.emit((value as EmployerCompanyItem?)?.company?.name)
            // Codes 13 and 25 behave the same: the employer address is forwarded only when it is
            // present.
            13 -> (value as EmployerCompanyItem?)?.company?.employerAddress?.let { coll.emit(it) }
            14 -> coll.emit((value as PayrollEmployerEmployeeDetailsData?)?.employeeAddress)
            // Rows follow a fixed order. The salary row is always first. Auto payouts, next
            // payment, contract end and purpose rows follow, and each one is added only when its
            // value exists. An auto pay period of NONE and an empty contact are treated as absent.
            15 -> coll.emit(ArrayList<PayrollEmployerEmployeeDetailsItem>().also {
                it.add(
                    PayrollEmployerEmployeeDetailsItem(
                        icon = null,
                        name = R.string.salary,
                        valueRes = (value as EmployeeItem?)?.salaryDesc,
                        iconUrl = (value as EmployeeItem?)?.token?.imageUrl
                    )
                )
                (value as EmployeeItem?)?.employee?.autoPayPeriod?.takeIf { it != AutoPayPeriod.NONE }?.let { pau ->
                    it.add(
                        PayrollEmployerEmployeeDetailsItem(
                            icon = R.drawable.ic_repeat,
                            name = R.string.auto_payouts,
                            valueRes = pau.title
                        )
                    )
                }
                (value as EmployeeItem?)?.employee?.nextAutoPayDate?.let { npd ->
                    it.add(
                        PayrollEmployerEmployeeDetailsItem(
                            icon = R.drawable.ic_next,
                            name = R.string.next_payment,
                            value = npd
                        )
                    )
                }
                (value as EmployeeItem?)?.contractPeriod?.getPeriodEnd()?.let { cpe ->
                    it.add(
                        PayrollEmployerEmployeeDetailsItem(
                            icon = R.drawable.ic_calendar,
                            name = R.string.contract_ends,
                            value = cpe
                        )
                    )
                }
                (value as EmployeeItem?)?.employee?.contact?.takeIf { it.isNotEmpty() }?.let { cont ->
                    it.add(
                        PayrollEmployerEmployeeDetailsItem(
                            icon = R.drawable.ic_purpose,
                            name = R.string.purpose,
                            value = cont
                        )
                    )
                }
            })
            // Only passes the pair on once both parts are present.
            16 -> (value as Pair<*, *>).takeIf { it.first != null && it.second != null }?.let { coll.emit(it) }
            // An empty string replaces a missing link anywhere in the chain from dialog data to
            // the name.
            17 -> coll.emit(((value as PayrollEmployerRemoveEmployeeData?)?.employee?.employee?.name65) ?: "")
            // A null item or employee list becomes an empty list, so collectors always receive a
            // list.
            18 -> coll.emit(((value as EmployerCompanyItem?)?.employeesInfo) ?: listOf<EmployeeItem>())
            // Unlike code 0, a null item or employee list forwards null, and a count of 0 still
            // produces the count text rather than the add-first-employee prompt.
            19 -> coll.emit((value as EmployerCompanyItem?)?.employeesInfo?.let { employees ->
                employees.size.let { employeeCount ->
                    StringResArgs(R.string.s_s, employeeCount.toString(), StringQuantityArgs(R.plurals.plurals_employee, employeeCount))
                }
            })
            // Performs the same case-insensitive token lookup as code 6, driven by the fines data
            // instead of the bonus data.
            20 -> coll.emit((value as PayrollEmployerFinesData?)?.let { fines ->
                fines.employee?.token?.address?.let { address ->
                    fines.data.contractTokens.find {
                        it.address.equals(address, ignoreCase = true)
                    }
                }
            })
            21 -> {
                val data = value as PagingData<Any>
                val list = ArrayList<Any?>()
                data.map(UnitSuspendLambda(2, null) as suspend (Any) -> Unit)
                coll.emit(list)
            }
            // Forwards the company item unchanged, but only when it is non-null.
            22 -> (value as EmployerCompanyItem?)?.let { coll.emit(it) }
            // Distinct pay types of the history items; unknown type names map to UNDEFINED.
            23 -> coll.emit(
                (value as List<PayrollEmployeeHistoryItem>).map { it.data.type }.map { type ->
                    PayType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: PayType.UNDEFINED
                }.toSet().toList()
            )
            // Forwards the first contract token, or null when the list is empty or missing.
            24 -> coll.emit((value as EmployerCompanyItem?)?.contractTokens?.firstOrNull())
            25 -> (value as EmployerCompanyItem?)?.company?.employerAddress?.let { coll.emit(it) }
            // Forwards the pin type, or null when there is no extra.
            26 -> coll.emit((value as PinExtra?)?.type)
            // Unlike codes 1 and 5, a missing wallet or key is still forwarded, as null.
            27 -> coll.emit(
                (value as WalletDataEntity?)?.publicKey
            )
            // A null string forwards null; otherwise the string is encoded into a QR bitmap.
            28 -> coll.emit((value as String?)?.let { generateQrBitmap(it) })
            else -> coll.emit(
                (value as List<BalanceNetworkEntity>).flatMap { it.tokens }
            )
        }
    }
}
