package com.veltero.app.ui.fragment.payroll.employerHistory

import transactions.TransactionUseCases

import com.veltero.app.managers.PayrollEmployerManager
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.model.interfaces.ModelLoadingHolder
import com.veltero.app.ui.model.interfaces.ModelOperationHolder

import app.flow3.CombinedFlow2

interface PayrollEmployerHistoryTransformer : ModelLoadingHolder, ModelOperationHolder {

    fun transformHistory(it: CombinedFlow2): CombinedFlow2

    /**
     * The view model resets this to null before every transformHistory call, so no value carries
     * over between emissions.
     */
    var lastDate : String?
    val transactionUseCases : TransactionUseCases
    val payrollEmployerManager : PayrollEmployerManager
    val erc20 : Erc20
}
