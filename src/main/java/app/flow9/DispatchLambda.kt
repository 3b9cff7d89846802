/*
 * Routes a single-argument callback to one of several dialog actions, chosen by the integer kind
 * fixed at construction, with target cast to the type that kind expects. Kind 24 stores a chosen
 * pay type on a pay type dialog. The navigation kinds ignore their argument and call onEvent,
 * which goes back from the matching dialog view model. Any other kind falls through to storing a
 * balance token on a token chooser dialog. Each kind must be paired with a target of the right
 * class, since a mismatch only shows up as a ClassCastException when invoke runs.
 */
package app.flow9

import app.platform.NavigationHelper
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel
import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogViewModel
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogViewModel
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogViewModel
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialogViewModel
import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel
import com.veltero.app.ui.dialogs.token.balance.TokenDialogViewModel
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogViewModel
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialog
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.wallet.app.R
import kotlin.jvm.internal.Lambda

/**
 * Function object whose behaviour is selected by [kind]; [target] holds the captured value.
 */
public class DispatchLambda(@JvmField public val target: Any?, @JvmField public val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 15–23 and 25–28 forward to onEvent.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch returns Unit, so the Any? result carries no value to the caller.
        when (kind) {
            // Kinds 0 to 14 were file-store, view-registry, navigation, paging, disk-cache and
            // okhttp internals merged in by R8; they stand in DispatchLambdaInternals.kt, out of
            // the build.
            24 -> {
                val payType = p1 as PayType
                (target as PayTypeDialog).putResultValue(payType, "pay_type_result")
                return Unit
            }
            else -> {
                // Kind 24 is handled above, so these ranges cover every other kind from 15 to 28;
                // for example, kind 28 calls onEvent and ends in its fallback branch with the
                // token bridge view model.
                if ((15..23).contains(kind) || (25..28).contains(kind)) {
                    onEvent(p1 as Unit)
                    return Unit
                }
                (target as ChooseTokenDialog).putResultValue(p1 as BalanceTokenEntity, "choose_token_result")
                return Unit
            }
        }
    }

    /**
     * Kind 16 goes back to generalFragment. Every other kind goes back with no destination.
     * Kinds outside 15–27 use the token bridge view model.
     */
    public fun onEvent(unit: Unit) {
        // The unit argument is not read and the branch depends on kind alone; when called through
        // invoke, only kind 28 reaches the fallback.
        when (kind) {
            15 -> NavigationHelper.navigateBack(target as SettingsAutoLockDialogViewModel)
            16 -> NavigationHelper.navigateBack(target as DeleteAccountDialogViewModel, R.id.generalFragment)
            17 -> NavigationHelper.navigateBack(target as LocaleDialogViewModel)
            18 -> NavigationHelper.navigateBack(target as NetworkDialogViewModel)
            19 -> NavigationHelper.navigateBack(target as NetworkBridgeDialogViewModel)
            20 -> NavigationHelper.navigateBack(target as NetworkDeleteDialogViewModel)
            21 -> NavigationHelper.navigateBack(target as NetworkPayDialogViewModel)
            22 -> NavigationHelper.navigateBack(target as SettingsNightModeDialogViewModel)
            23 -> NavigationHelper.navigateBack(target as PayTerminalDeleteDialogViewModel)
            25 -> NavigationHelper.navigateBack(target as PinConfirmDialogViewModel)
            26 -> NavigationHelper.navigateBack(target as SelectEmojiDialogViewModel)
            27 -> NavigationHelper.navigateBack(target as TokenDialogViewModel)
            else -> NavigationHelper.navigateBack(target as TokenBridgeDialogViewModel)
        }
    }
}
