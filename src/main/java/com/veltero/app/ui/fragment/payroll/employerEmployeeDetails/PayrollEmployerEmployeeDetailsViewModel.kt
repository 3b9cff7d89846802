/*
 * Drives the employer's view of one employee. It reads the employee address from the screen
 * arguments, finds that employee in the current company, and builds summary rows and a paged
 * history filtered to that employee. Arguments, company and employee are held as state flows in
 * viewModelScope. The click handlers read their latest values when they start navigation to the
 * change-address, edit, bonus, fine and remove screens. The history flow starts a new pager
 * whenever the arguments or the company change.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.adapters.anyItems.holders.payroll.EmployeeHistoryItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryTransformer
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import androidx.paging.PagingData
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.transactions.TransactionSubmitter
import app.payroll.transactions.PayrollEmployerChecker
import app.flow.helpers.stateInIo
import app.flow.helpers.valueOrThrow
import payroll.EmployeeHistoryMapper
import app.platform.navigate
import app.platform.navigateBack
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.filter
import androidx.paging.map
import com.veltero.app.network.paging.EmployerHistoryService
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusData
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeData
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData
import kotlinx.coroutines.flow.flowOf
import navigation.transformPayrollHistory
import payroll.EmployeeAddressMatcher

class PayrollEmployerEmployeeDetailsViewModel @Inject constructor(
    private val payrollEmployerGetHistoryUseCase: PayrollEmployerChecker,

    override val transactionUseCases: TransactionSubmitter,
    override val payrollEmployerManager: EmployerCompanyManager,
    override val erc20: Erc20,
) : BaseViewModel(),
    PayrollEmployerEmployeeDetailsContract.ViewModel,
    PayrollEmployerHistoryTransformer {

    /**
     * Required by PayrollEmployerHistoryTransformer; it starts as null and this class never
     * assigns it.
     */
    override var lastDate: String? = null

    /**
     * The company flow feeds the employee lookup, the history pager and the bonus, fine and remove
     * navigations.
     */
    private val payrollEmployerState = payrollEmployerManager.companyItemFlow

    private val employeeDataState = arguments.stateInIo<PayrollEmployerEmployeeDetailsData?>(viewModelScope, PayrollEmployerEmployeeDetailsData::class)

    /**
     * Started eagerly so the address is held even with no collector, which lets clickChangeAddress
     * read it at any time.
     */
    private val employeeAddressState =
        employeeDataState.map { it?.employeeAddress }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Looks up the employee by address in the current company and recomputes when either the
     * company or the address changes. It stays null until both are known.
     */
    override val employeeItem: StateFlow<EmployeeItem?> = combine(
        payrollEmployerState,
        employeeAddressState,
        EmployeeItem::getEmployeeItemByAddress
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Turns the employee into five rows: position, compensation, created date, status and unpaid
     * salary. With no employee the list is empty.
     */
    override val payouts: StateFlow<List<PayrollEmployerEmployeeDetailsItem>> = employeeItem
        .map { data ->
            if (data == null) return@map emptyList<PayrollEmployerEmployeeDetailsItem>()
            // Hourly employees show 0 as compensation. Otherwise the rate is parsed and trailing
            // zeros are stripped, so "2500.50" becomes "2500.5".
            val monthlyPayment =
                if (data.paymentType != PaymentType.Hourly)
                    data.salaryRate?.parseBigDecimalValueString()?.stripTrailingZeros()?.toString()
                else "0"
            val notPaid = data.totalSalaryNotPaid.parseBigDecimalValueString()
            // The unpaid amount row gets a value only when the amount exceeds 0.01. For example,
            // "0.005" leaves the row value null.
            val margin2 = BigDecimal("0.01")
            // Parses the same string as notPaid, so both branches show the same amount.
            val nonPayout = data.totalSalaryNotPaid.parseBigDecimalValueString()
            val allSalaryNotPaid =
                if (nonPayout > margin2)
                    (data.paymentType == PaymentType.Hourly)
                        .let { type ->
                            if (type)
                                // For example, 12.5 unpaid for an hourly employee gives the
                                // paymentDue text with 12.5 and the symbol. A salaried employee
                                // gets the nextPayout text with the amount, the symbol and "-1".
                                StringResArgs(
                                    R.string.paymentDue,
                                    nonPayout,
                                    data.symbol
                                )
                            else StringResArgs(
                                R.string.nextPayout,
                                notPaid,
                                data.symbol,
                                "-1"
                            )
                        }
                else null
            // The unpaid row passes valueRes directly, so it bypasses the item's default wrapping
            // of value.
            listOf(
                PayrollEmployerEmployeeDetailsItem(
                    icon = R.drawable.ic_payroll_icon_active,
                    name = R.string.position,
                    value = data.getPaymentType(),
                ),
                PayrollEmployerEmployeeDetailsItem(
                    icon = R.drawable.ic_employees3,
                    name = R.string.compensation,
                    value = monthlyPayment.amountString(true) + " " + data.symbol,
                ),
                PayrollEmployerEmployeeDetailsItem(
                    icon = R.drawable.ic_created,
                    name = R.string.created,
                    value = data.getFormattedCreatedDate(),
                ),
                PayrollEmployerEmployeeDetailsItem(
                    icon = null,
                    name = R.string.status,
                    value = data.getStatus(),
                ),
                PayrollEmployerEmployeeDetailsItem(
                    icon = R.drawable.ic_payment_3,
                    name = R.string.allSalaryNotPaid,
                    valueRes = allSalaryNotPaid,
                ),
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Starts as null, and this class never writes to it.
     */
    private val mutablePayoutsCount = MutableStateFlow<Int?>(null)
    override val payoutsCount: StateFlow<Int?>
        get() = mutablePayoutsCount

    /**
     * The combiner produces the pair of arguments and company that getHistoryFilters expects, or
     * null. flatMapLatest cancels the previous pager whenever a new pair arrives.
     */
    override val history: Flow<PagingData<Any>?> = combine(
        employeeDataState,
        payrollEmployerState,
        FlowTransformerHelper::filterNotNull,
    ).map { getHistoryFilters(it, true) }
        .flatMapLatest { it }


    override fun clickBack() {
        navigateBack()
    }

    override fun clickChangeAddress() {
        // The address is read when the click happens and passed as the argument for the
        // change-address screen.
        launchInViewModelScope { navigate(R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerChangeAddressFragment, PayrollEmployerChangeAddressData(employeeAddressState.valueOrThrow)) }
    }

    override fun clickEdit() {
        // Passes the whole current employee item to the add-employee screen, which is reused for
        // editing.
        launchInViewModelScope { navigate(R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerAddEmployeeFragment, PayrollEmployerAddEmployeeData(employeeItem.valueOrThrow)) }
    }

    override fun clickBonus() {
        // The bonus, fine and remove screens each receive both the current company and the
        // employee.
        launchInViewModelScope { navigate(R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerBonusFragment, PayrollEmployerBonusData(payrollEmployerState.valueOrThrow, employeeItem.valueOrThrow)) }
    }

    override fun clickFine() {
        launchInViewModelScope { navigate(R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerFineFragment, PayrollEmployerFinesData(payrollEmployerState.valueOrThrow, employeeItem.valueOrThrow)) }
    }

    // History items have no click action on this screen.
    override fun clickHistory(item: EmployeeHistoryItem) {
    }

    override fun clickDelete() {
        launchInViewModelScope { navigate(R.id.action_payrollEmployerEmployeeDetailsFragment_to_payrollEmployerRemoveEmployeeFragment, PayrollEmployerRemoveEmployeeData(payrollEmployerState.valueOrThrow, employeeItem.valueOrThrow)) }
    }

    /**
     * Converts raw history transactions with the shared payroll history transformation.
     */
    override fun transformHistory(it: PagingData<HistoryTransaction>): PagingData<Any> {
        return transformPayrollHistory(it)
    }

    /**
     * The company's history, paged as on the history screen; with byEmployee only the entries of
     * this employee. Empty until both the arguments and the company are there.
     */
    private fun getHistoryFilters(
        data: Pair<PayrollEmployerEmployeeDetailsData, EmployerCompanyItem>?,
        byEmployee: Boolean
    ): Flow<PagingData<Any>> {
        // Without arguments and company, it emits a single empty page instead of querying.
        data ?: return flowOf(PagingData.empty())
        // The factory lambda builds a new EmployerHistoryService each time the pager needs a fresh
        // source, always for the company in the pair. Items that fail the employee address match
        // are dropped when byEmployee is true. Each remaining item is mapped through
        // EmployeeHistoryMapper.
        return Pager(PagingConfig(pageSize = 100)) {
            EmployerHistoryService(payrollEmployerGetHistoryUseCase.payrollRepository, data.second)
        }.flow.map { history ->
            history.filter { !byEmployee || EmployeeAddressMatcher(data).matches(it) }
                .map(EmployeeHistoryMapper(2, null) as suspend (PayrollEmployeeHistoryItem) -> Any)
        }
    }
}
