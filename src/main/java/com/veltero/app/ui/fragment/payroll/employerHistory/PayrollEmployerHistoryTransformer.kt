/*
 * Lists the members a history transformer needs from its host: a transform from paged history
 * transactions to display items, plus the transaction, employer and token services.
 */
package com.veltero.app.ui.fragment.payroll.employerHistory

import app.transactions.TransactionSubmitter

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.model.interfaces.ModelLoadingHolder
import com.veltero.app.ui.model.interfaces.ModelOperationHolder

import androidx.paging.PagingData

interface PayrollEmployerHistoryTransformer : ModelLoadingHolder, ModelOperationHolder {

    fun transformHistory(it: PagingData<HistoryTransaction>): PagingData<Any>

    /**
     * The view model clears this to null before each transform of a newly combined history.
     */
    var lastDate : String?
    val transactionUseCases : TransactionSubmitter
    val payrollEmployerManager : EmployerCompanyManager
    val erc20 : Erc20
}
