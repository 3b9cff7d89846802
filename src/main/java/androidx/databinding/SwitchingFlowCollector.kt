/*
 * Routes flow values into dialogs, fragments, channels and a binding object, choosing the action
 * by an integer kind fixed at construction. emit switches on kind and casts both target and value
 * to the types that branch expects, so a mismatched pair fails with ClassCastException only when a
 * value arrives. Unit kinds 2, 18 and 23 continue in handleUnit, and list kinds 5 and 22 continue
 * in updateItems, which switch on kind again. FlowCollectCoroutine uses kind 0, the ChannelWrapper
 * constructor gives kind 1, and any number outside 0 to 28 takes the last branch.
 */
package androidx.databinding

import com.google.android.gms.tasks.Tasks
import android.content.Intent
import android.util.Log
import app.flow3.ChannelWrapper
import app.flow3.CombinedFlow2
import app.flow4.Flow2
import app.flow.helpers.BalanceComparator
import app.binding2.ViewBindings
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog
import com.veltero.app.ui.dialogs.info.InfoDialogData
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogData
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogData
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import com.veltero.app.ui.dialogs.payType.PayTypeDialogExtra
import com.veltero.app.ui.dialogs.string.StringDialogExtra
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogData
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogExtra
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogData
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog
import com.veltero.app.ui.dialogs.wallet.WalletDialog
import com.veltero.app.ui.dialogs.wallet.WalletDialogData
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenData
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.utils.Locales
import com.veltero.wallet.app.R
import com.google.firebase.crashlytics.internal.common.z_2
import tasks.UpdateTask
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import appupdate.AppUpdateFactory
import appupdate.AppUpdateService
import appupdate.InstallRunnable
import install.ErrorCodeException

/**
 * target is checked against kind only when emit runs, so constructing with a wrong pair raises
 * nothing until the first value arrives.
 */
class SwitchingFlowCollector(val target: Any, val kind: Int): FlowCollector<Any?> {

    /**
     * Gives kind 1, whose emit calls SendChannel.send on the target, so the wrapper has to be a
     * SendChannel or the first emission throws.
     */
    constructor(channel: ChannelWrapper) : this(channel, 1)

    /**
     * Kind 5 fills the bridge-details dialog and turns null into an empty list. Every other kind,
     * which emit sends here only as 22, fills the main menu fragment and passes null to submitList
     * as is.
     */
    fun updateItems(list: List<Any?>?) {
        when (kind) {
            5 -> return (target as BridgeDetailsDialog).adapter.submitItems(list ?: emptyList())
            else -> return (target as GeneralMainMenuFragment).adapter.submitList(list)
        }
    }

    /**
     * The Unit value carries nothing, so each branch reacts to the arrival alone. Any kind other
     * than 2 and 18, which emit sends here only as 23, opens the wallet scanner.
     */
    fun handleUnit(unit: Unit) {
        when (kind) {
            // trySend returns at once instead of suspending, so this branch never holds up the
            // upstream flow, unlike the send of kind 1.
            2 -> {
                (target as Channel<Any?>).trySend(unit)
                return
            }
            18 -> {
                // Completes an already downloaded in-app update
                val fm = target as UpdateDownloadedDialog
                val manager = AppUpdateFactory.create(ViewBindings.getBaseActivityContext(fm))
                val pkg = manager.context.packageName
                val service = manager.service
                val handlerTask = service.updateHandler
                // Without an update handler nothing is posted: error code -9 is logged when the
                // tag is loggable at Log.ERROR (6), and a failed task carrying
                // ErrorCodeException(-9) is built.
                if (handlerTask == null) {
                    val logger = AppUpdateService.logger
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", z_2.e(logger.a_3, "onError(%d)", -9))
                    }
                    Tasks.forException(ErrorCodeException(-9))
                } else {
                    AppUpdateService.logger.d("completeUpdate(%s)", pkg)
                    // One UpdateTask fills both task arguments. A runnable over the service and
                    // package name (last argument 1) is wrapped in one over the handler task (last
                    // argument 2), and only the outer one is posted.
                    val task = UpdateTask()
                    val installRunnable = InstallRunnable(service, task, task, pkg, 1)
                    handlerTask.handler.post(
                            InstallRunnable(handlerTask, task, task, installRunnable, 2)
                    )
                }
                return
            }
            else -> {
                val fm = target as WalletMainFragment
                // getString throws IllegalStateException when the fragment is not attached, so
                // this event has to arrive while it is attached.
                fm.scanLauncher.launch(fm.getString(R.string.camera_result_contract_input))
            }
        }
    }

    /**
     * Casts happen per branch, so a null value passes only where the cast type is nullable.
     * Branches casting to AutoLock, Date, Locales, SettingsNightModeItem, Unit, Intent or
     * CombinedFlow2 throw NullPointerException on null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forwards a flow change to the binding and rebinds it when the field changed
                val wr = target as l_2
                val f = wr.c.get() as h_2?
                if (f == null) {
                    wr.c.a()
                }
                if (f != null) {
                    // f.m() runs only when f.m is false and f.k(wr.c.b, 0, wr.c.c) returns true.
                    // When f.m is already true, && skips f.k entirely.
                    if (!f.m && f.k(wr.c.b, 0, wr.c.c)) {
                        f.m()
                    }
                }
            }
            // send suspends while the channel has no room, so a slow receiver slows upstream
            // collection. A closed channel throws and ends the collection.
            1 -> {
                (target as SendChannel<Any?>).send(value)
                return
            }
            2 -> handleUnit(value as Unit)
            3 -> {
                (target as Flow2<Any?>).emit(value)
            }
            // Kinds 4, 8 and 11 only move the adapter's selection; the item list is not
            // resubmitted.
            4 -> {
                val item = value as AutoLock
                val fm = target as com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
                fm.adapter.setSelected(item)
            }
            5 -> updateItems(value as List<Any?>?)
            6 -> {
                val data = value as Date
                val fm = target as com.veltero.app.ui.dialogs.date.DateDialog
                fm.putResultValue(data, "date_result")
            }
            7 -> {
                // With null data the dialog stays cancelable, because the fallback is true.
                val data = value as InfoDialogData?
                val fm = target as com.veltero.app.ui.dialogs.info.InfoDialog
                fm.setCancelable(data?.isCancelable ?: true)
            }
            8 -> {
                val locale = value as Locales
                val fm = target as com.veltero.app.ui.dialogs.locale.LocaleDialog
                fm.adapter.setSelected(locale)
            }

            9 -> {
                val data = value as NetworkBridgeDialogData?
                val fm = target as com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialog
                fm.adapter.submitItems(data?.networks ?: emptyList())
            }
            10 -> {
                // Kinds 10, 12, 13, 16, 17, 19, 20 and 24 to 27 all set the selection before
                // submitting items. Null data gives a null selection and an empty list.
                val data = value as NetworkPayDialogData?
                val fm = target as com.veltero.app.ui.dialogs.network.pay.NetworkPayDialog
                fm.adapter.setSelected(data?.selected)
                fm.adapter.submitItems(data?.networks ?: emptyList())
            }
            11 -> {
                val data = value as SettingsNightModeItem
                val fm = target as com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
                fm.adapter.setSelected(data)
            }
            12 -> {
                val data = value as PayTypeDialogExtra?
                val fm = target as PayTypeDialog
                fm.adapter.setSelected(data?.current)
                fm.adapter.submitItems(data?.types ?: emptyList())
            }
            13 -> {
                val data = value as StringDialogExtra?
                val fm = target as com.veltero.app.ui.dialogs.string.StringDialog
                fm.adapter.setSelected(data?.selected)
                fm.adapter.submitItems(data?.values ?: emptyList())
            }
            14 -> {
                val data = value as TokenDialogExtra?
                val fm = target as com.veltero.app.ui.dialogs.token.balance.TokenDialog
                // Balances show unless data turns them off. sortedWith builds a new sorted list
                // and leaves data.tokens untouched. Null data yields showBalances true and an
                // empty list.
                fm.adapter.showBalances = data?.showBalance?:true
                fm.adapter.submitItems(data?.tokens?.sortedWith(BalanceComparator()) ?: emptyList())
            }

            15 -> {
                val data = value as TokenBridgeDialogData?
                val fm = target as com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialog
                fm.adapter.submitItems(data?.tokens ?: emptyList())
            }

            16 -> {
                val data = value as ChooseTokenDialogExtra?
                val fm = target as com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialog
                fm.adapter.setSelected(data?.selected)
                fm.adapter.submitItems(data?.tokens ?: emptyList())
            }
            17 -> {
                val data = value as TorleRoDialogData?
                val fm = target as com.veltero.app.ui.dialogs.token.pay.TorleRoDialog
                fm.adapter.setSelected(data?.selected)
                fm.adapter.submitItems(data?.tokens ?: emptyList())
            }
            18 -> handleUnit(value as Unit)
            19 -> {
                val data = value as WalletDialogData?
                val fm = target as WalletDialog
                fm.adapter.setSelected(data?.selected)
                fm.adapter.submitItems(data?.wallets ?: emptyList())
            }
            20 -> {
                val data = value as WalletTypeDialogExtra?
                val fm = target as WalletTypeDialog
                fm.adapter.setSelected(data?.selectedType)
                fm.adapter.submitItems(data?.types ?: emptyList())
            }
            21 -> {
                (value as WebData?)?.let {
                    val fm = target as com.veltero.app.ui.fragment.general.GeneralFragment
                    fm.viewModel.setEventBrowser(it)
                }
            }
            22 -> updateItems(value as List<Any?>?)
            23 -> handleUnit(value as Unit)
            24 -> {
                val data = value as DialogFilterDateData?
                val fm = target as com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment
                fm.getAdapter().setSelected(data?.selected)
                fm.getAdapter().submitItems(data?.items ?: emptyList())
            }
            25 -> {
                val data = value as DialogFilterNetworkData?
                val fm = target as com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment
                fm.getAdapter().setSelected(data?.selected)
                fm.getAdapter().submitItems(data?.items ?: emptyList())
            }
            26 -> {
                val data = value as DialogFilterOperationData?
                val fm = target as com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment
                fm.getAdapter().setSelected(data?.selected)
                fm.getAdapter().submitItems(data?.items ?: emptyList())
            }
            27 -> {
                val data = value as DialogFilterTokenData?
                val fm = target as com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenFragment
                fm.getAdapter().setSelected(data?.selected)
                fm.getAdapter().submitItems(data?.items ?: emptyList())
            }

            28 -> {
                // A null value throws at the Intent cast before anything is launched.
                val data = value as Intent
                val fm = target as PayAccountCreateFragment
                fm.imagePickerLauncher.launch(data)
            }
            else -> {
                // Any kind not matched above, negative ones included, lands here.
                // viewLifecycleOwner throws when the fragment has no view, so values must arrive
                // while its view exists, and the adapter binds the flow to that view lifecycle.
                val data = value as CombinedFlow2<*>
                val fm = target as PayAccountFragment
                fm.adapter.bindFlow(fm.viewLifecycleOwner.lifecycle, data)
            }
        }
    }
}
