/*
 * Serves the employer's paged payroll history and lets the user narrow it by pay type, token, day
 * and employee. A pager is rebuilt for each non-null employer company. Its pages are merged with
 * the four filter picks, and every employer item that passes is recorded in historyItems. The
 * type, token and employee choice lists are derived from historyItems, so the pickers only offer
 * values that occur in the loaded history.
 */
package com.veltero.app.ui.fragment.payroll.employerHistory

import androidx.lifecycle.viewModelScope

import app.payroll.transactions.PayrollEmployerChecker
import app.transactions.TransactionSubmitter
import app.history.EmployerHistoryMapper
import app.history.EmployerTransactionSaver

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.veltero.app.network.paging.EmployerHistoryService
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import app.platform.navigateBack
import app.platform.showDialog
import navigation.transformPayrollHistory
import app.utils.toDisplayDate

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.dialogs.payType.PayTypeDialogExtra
import com.veltero.app.ui.dialogs.string.StringDialogExtra
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogExtra
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class PayrollEmployerHistoryViewModel(
    payrollEmployerGetHistoryUseCase: PayrollEmployerChecker,
    override val transactionUseCases: TransactionSubmitter,
    override val payrollEmployerManager: EmployerCompanyManager,
    override val erc20: Erc20
) : BaseViewModel(), PayrollEmployerHistoryContract.ViewModel, PayrollEmployerHistoryTransformer {

    override var lastDate: String? = null


    private val historyUseCase = payrollEmployerGetHistoryUseCase

    private val employerFlow = payrollEmployerManager.companyItemFlow

    /**
     * transformLatest cancels the previous pager when a new company arrives, and null companies
     * are skipped. cachedIn keeps the loaded pages in viewModelScope so each filter change can
     * collect the same PagingData again.
     */
    private val flow = employerFlow.filterNotNull().transformLatest { employerCompany ->
        emitAll(Pager(PagingConfig(pageSize = 100)) {
            EmployerHistoryService(historyUseCase.payrollRepository, employerCompany)
        }.flow)
    }.map { history ->
        history.map(EmployerHistoryMapper(2, null) as suspend (PayrollEmployeeHistoryItem) -> HistoryTransaction)
    }.cachedIn(viewModelScope)

    /**
     * The employer items of the history loaded so far, in list order. It starts as an empty list
     * and starts over with each new history.
     */
    private val historyItems = MutableStateFlow<List<HistoryTransaction.Employer>>(listOf())

    // Lazy: the filters it reads are declared below. The picked filters decide what the list shows.
    override val historyAll : Flow<PagingData<Any>> by lazy { combine(flow, filterType, filterToken, filterDate, filterEmployee) { history, type, token, date, employee ->
        lastDate = null
        // Each new combination restarts the recorded items, so the choice lists are rebuilt from
        // what this pass loads.
        historyItems.value = listOf()
        // Items are recorded before filtering, so the choice lists include items hidden by the
        // current picks. Non-employer items always pass the filter. Token addresses are compared
        // ignoring case. The day is compared as a display string, and the employee as the first
        // argument of value2.
        transformHistory(history.map { item ->
            if (item is HistoryTransaction.Employer) historyItems.update { list -> list + item }
            item
        }.filter { item ->
            item !is HistoryTransaction.Employer || ((type == null || item.payType == type)
                && (token == null || item.tokenAddress.equals(token.address, true))
                && (date == null || Date(item.time).toDisplayDate() == date)
                && (employee == null || item.value2?.args?.firstOrNull() == employee))
        })
    } }

    /**
     * Distinct pay types, in order of first appearance. Sharing is eager so clickType can read a
     * current value.
     */
    override val filterTypes: StateFlow<List<PayType>> = historyItems.map { transactions ->
        transactions.map { it.payType }.distinct()
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override val filterType = MutableStateFlow<PayType?>(null)

    override val filterTokens: StateFlow<List<BalanceTokenEntity>> = combine(
        employerFlow,
        historyItems
    ) { employerCompany, transactions ->
        val tokens = employerCompany?.contractTokens ?: listOf()
        // Keeps the company's contract tokens used by at least one loaded item. With no company,
        // the list is empty.
        tokens.filter { token -> transactions.any { it.tokenAddress.equals(token.address, true) } }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override val filterToken = MutableStateFlow<BalanceTokenEntity?>(null)

    override val filterDate = MutableStateFlow<String?>(null)
    override val filterEmployees: StateFlow<List<String>> = combine(
        employerFlow,
        historyItems
    ) { employerCompany, transactions ->
        val employees = employerCompany?.company?.employees ?: listOf()
        // Company employee names that appear as the first argument of at least one loaded item.
        employees.map { it.name }.filter { name -> transactions.any { it.value2?.args?.firstOrNull() == name } }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override val filterEmployee = MutableStateFlow<String?>(null)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickDate() {
        showDialog(R.id.mainDateDialog, filterDate.value)
    }

    /**
     * The current choices and pick go with the key that the fragment observes for the result.
     */
    override fun clickEmployee() {
        showDialog(
            R.id.mainStringDialog, StringDialogExtra(
                filterEmployees.value,
                filterEmployee.value,
                "filterEmployees"
            )
        )
    }

    override fun clickToken() {
        showDialog(
            R.id.mainChooseTokenDialog, ChooseTokenDialogExtra(
                filterTokens.value,
                filterToken.value
            )
        )
    }

    /**
     * Clicks on items other than employer items do nothing.
     */
    override fun clickTransaction(transaction: HistoryTransaction) {

            if(transaction is HistoryTransaction.Employer){

                // Opens the transaction details, storing the transaction first when it is not
                // stored locally yet.
                loadBlocking {
                    EmployerTransactionSaver(transaction, this).save()
                }
            }
        }

    override fun clickType() {
        showDialog(R.id.mainPayTypeDialog, PayTypeDialogExtra(filterTypes.value, filterType.value))
    }

    // Selecting the value that is already set clears the filter.
    override fun setFilterDate(value: Date?) {
        val date = value?.let {
            it.toDisplayDate()
        }
        // Picking the same day twice sets the filter, then clears it. A null value always leaves
        // the filter null.
        filterDate.value = if (filterDate.value == date) null else date
    }

    override fun setFilterEmployee(item: String) {
        filterEmployee.value = if (filterEmployee.value == item) null else item
    }

    override fun setFilterToken(value: BalanceTokenEntity?) {
        // String?.equals is true for two nulls, so a null value always clears the filter. An
        // address that differs only in letter case also clears it.
        filterToken.value = if (filterToken.value?.address.equals(value?.address, true)) null else value
    }

    override fun setFilterType(value: PayType) {
        filterType.value = if (filterType.value == value) null else value
    }

    /**
     * Delegates to the shared payroll history transform.
     */
    override fun transformHistory(it: PagingData<HistoryTransaction>): PagingData<Any> {
        return transformPayrollHistory(it)
    }
}
