/*
 * invoke branches on kind and casts first and second to whatever that branch expects, so a
 * mismatched pairing throws ClassCastException. The branches build a preferences file path,
 * database handles, compiled statements, paging services and a keyboard listener. Any kind outside
 * 0–8 falls through to the model-initializer branch.
 */
package app.datastore

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import app.initializer.ModelInitParams
import app.initializer.ModelInitializer
import app.payroll.transactions.EmployeeHistoryPagingSource
import app.session.DatabaseHolder
import app.session.StatementWrapper
import app.ui.focus.KeyboardVisibilityListener
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.paging.EmployerHistoryService
import com.veltero.app.network.paging.PayOrdersService
import com.veltero.app.network.paging.PayTerminalsService
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListViewModel
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.app.ui.views.focusable.FocusableGroupView
import java.io.File

// Produces a value on demand; kind selects what is built from the captured first and second values.
class DeferredFactory(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Fixes kind 8 and stores the context as first and the view as second, the order that branch
     * casts them in.
     */
    constructor(view: FocusableGroupView, context: Context) : this(8, context, view)

    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val context = first as Context
            val name = (second as DataStoreDelegate).name
            // For example, the name "settings" yields filesDir/datastore/settings.preferences_pb.
            File(context.applicationContext.filesDir, "datastore/${name}.preferences_pb")
        }
        // Uses the helper's writable database when there is one. Otherwise it falls back to
        // second, and !! throws if that is null too.
        1 -> (first as DatabaseHolder).openHelper?.writableDatabase ?: (second as SupportSQLiteDatabase?)!!
        2 -> StatementWrapper((first as DatabaseHolder).database().compileStatement(second as String))
        3 -> {
            // Only the pair's first element is read.
            val walletData = (first as Pair<*, *>).first as WalletDataEntity
            val manager = second as PayMerchantsManager
            PayOrdersService(walletData, manager.repository, manager.filter)
        }
        4 -> {
            val walletData = (first as Pair<*, *>).first as WalletDataEntity
            val viewModel = second as PayTerminalListViewModel
            PayTerminalsService(walletData, viewModel.repository, viewModel.filter)
        }
        5 -> {
            val holder = (first as PayrollEmployeeViewModel).repositoryHolder
            val companies = second as List<EmployerCompanyItem>
            EmployeeHistoryPagingSource(holder.api, companies)
        }
        6 -> {
            val checker = (first as PayrollEmployerEmployeeDetailsViewModel).employerChecker
            // Only the pair's second element is read; branch 7 takes the company directly instead.
            val company = (second as Pair<*, *>).second as EmployerCompanyItem
            EmployerHistoryService(checker.api, company)
        }
        7 -> {
            val checker = (first as PayrollEmployerHistoryViewModel).employerChecker
            val company = second as EmployerCompanyItem
            EmployerHistoryService(checker.api, company)
        }
        8 -> {
            val group = second as FocusableGroupView
            val context = first as Context
            KeyboardVisibilityListener(group, context)
        }
        else -> {
            val creator = first as ModelInitializer
            // Creates the model only on the first call; later calls keep the existing one and
            // still return Unit.
            if (creator.model == null) {
                creator.model = creator.createModel(second as ModelInitParams)
            }
            Unit
        }
    }
}
