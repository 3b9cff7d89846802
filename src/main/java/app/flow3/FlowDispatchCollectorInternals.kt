/*
 * A single FlowCollector picks what to do with each value from the kind it was built with. Kind 0
 * drives a page-fetch load, kind 1 applies a page event to a presenter, and kind 2 maps page
 * events one for one. Kinds 3 and 4 filter values before passing them on, and any kind other than
 * 0 to 4 turns a Preferences snapshot into a UiState. Each branch casts downstream and captured to
 * the types its kind expects, so a kind paired with the wrong objects fails with
 * ClassCastException on its first emit. Kinds 0 and 1 act on downstream directly, while every
 * other kind forwards to it as a FlowCollector.
 */
package app.flow3

import app.util.formatShortAmount
import app.util.trimDecimalsDefault
import app.util.isGreaterThan
import amounts.isNativeAddress
import app.util.multiplyOrZero
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import app.balances.BalancesManager
import com.veltero.app.extensions.FragmentEvent
import com.veltero.app.managers.BalanceDataTaskWrapper
import com.veltero.app.managers.EmployeeCompany
import com.veltero.app.managers.EmployeeCompanyManager
import com.veltero.app.managers.PayNetworksManager
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData
import com.veltero.app.ui.dialogs.cyviMex.CyviMexData
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewDataGet
import com.veltero.app.usecases.cache.holders.WalletCacheHolder
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import app.core.FilterSpec
import flows.DispatchFlow
import fragments.getObjectMapper2
import java.math.BigDecimal
import app.flow3.k5_2
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.flow4.FlowMapper
import networks.BalanceNetworksMapper
import prefs.UiState
import prefs.UiStateKey
import app.event.Identifiable

/**
 * The kinds of FlowDispatchCollector that R8 merged in from library internals: paging's page
 * fetcher, presenter and event transform (0 to 2), Apollo's request filter and deferred merger (3
 * and 4), and a UiState read from Preferences (the final branch). Their types are internals the
 * tree lacks, so this file stays out of the build.
 */
class FlowDispatchCollectorInternals(
    val kind: Int,
    val downstream: Any?,
    val captured: Any?,
) : FlowCollector<Any?> {
    /**
     * Every branch finishes its work before emit returns, so the upstream flow cannot produce the
     * next value until this one has been loaded, applied or forwarded.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Here downstream is the page fetcher itself rather than a collector. Each viewport
            // hint starts a load of the LoadType held in captured, and nothing is emitted further.
            0 -> {
                (downstream as PageFetcherSnapshot<*, *>).doLoad(captured as LoadType, value as GenerationalViewportHint)
            }
            1 -> {
            // The check avoids building the log string unless verbose logging is enabled for the
            // "Paging" tag.
            if (Log.isLoggable("Paging", Log.VERBOSE)) {
                // The null third argument means no throwable is attached to the log entry.
                Log.v("Paging", "Collected $value", null)
            }
            // Page events are applied on the presenter's main context, not the collecting one.
            withContext((downstream as PagingDataPresenter<*>).mainContext) {
                // Because withContext suspends until its block returns, the next page event is not
                // collected until this one has been applied on the main context.
                collectPage(
                    value as PageEvent<*>,
                    downstream as PagingDataPresenter<*>,
                    captured as PagingData<*>,
                )
            }
            }
            2 -> {
                // Each page event is mapped through captured and exactly one result is emitted per
                // input, so this branch never drops or duplicates values.
                val transformed = (captured as k5_2).a(value as PageEvent<*>)
                (downstream as FlowCollector<Any?>).emit(transformed)
            }
            3 -> {
                // The cast requires every value to be Identifiable; any other type throws
                // ClassCastException. For example, with participantId 7, items with id "7" or a
                // null id pass, and an item with id "8" is dropped.
                val item = value as Identifiable
                // Items with a null id pass as well as those whose id equals participantId as a
                // string.
                if (item.id == (captured as FilterSpec).participantId.toString() || item.id == null) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            // When invert is clear, each value is forwarded as is; its content is never read.
            4 -> {
                // When invert is set, every value is dropped.
                if (!(captured as FlowMapper).invert) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                (downstream as FlowCollector<Any?>).emit(
                    UiState(
                        (value as Preferences)[UiStateKey],
                    )
                )
            }
        }
    }
}
