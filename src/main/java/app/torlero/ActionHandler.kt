/*
 * Runs one-argument callbacks chosen by an integer tag. Each tag casts the target to one view
 * model, fragment or state flow, then navigates, shows an error, sets a flag or posts a dialog
 * result. The tag fixes both the target type and the expected type of data, so a mismatched pair
 * fails at the cast. Tags 0 to 28 each have a branch, and any other tag falls to the reset-wallet
 * branch, which navigates to the welcome screen in the activity placeholder host.
 */
package app.torlero

import app.error2.StringResException
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.pay.PayTerminalCodeEntity
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogViewModel
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogViewModel
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem
import com.veltero.app.ui.fragment.network.AddNetworkViewModel
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailViewModel
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddViewModel
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel
import com.veltero.app.ui.fragment.slippage.SlippageViewModel
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import com.veltero.app.ui.fragment.transaction.details.CompleteState
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableStateFlow
import app.platform.navigateBack
import app.platform.navigateTo

/**
 * Target and tag are set at construction, so a given instance always takes the same branch.
 */
class ActionHandler(
    private val target: Any,
    private val tag: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Where a branch casts data, a value of the wrong type or a null makes the cast throw.
     * Branches that never touch data accept anything, null included.
     */
    override fun invoke(data: Any?) {
        when (tag) {
            12 -> {
                data as PayTerminalEntity
                (target as PayTerminalAddViewModel).navigateBack()
            }

            // The code entity itself is passed as the argument to the terminal-code screen.
            13 -> {
                data as PayTerminalCodeEntity
                (target as PayTerminalListViewModel).navigateTo(
                    fragmentId = R.id.payTerminalCodeFragment,
                    args = data
                )
            }

            // Tags 21 and 25 share the TransactionDataItem cast. The inner when then picks the
            // target: 21 uses the send view model and 25 the swap view model. Both open the same
            // confirm screen with the item as argument.
            21, 25 -> {
                data as TransactionDataItem
                when (tag) {
                    21 -> (target as SendViewModel).navigateTo(
                        fragmentId = R.id.transactionConfirmFragment,
                        args = data
                    )

                    else -> (target as SwapCreateViewModel).navigateTo(
                        fragmentId = R.id.transactionConfirmFragment,
                        args = data
                    )
                }
            }

            14 -> {
                data as Throwable
                // The match ignores case, so a message such as "Amount Exceeds Balance" shows the
                // company-balance string. A null message or any other text shows the throwable
                // itself.
                if (data.message?.contains("exceeds balance", true) == true) {
                    (target as PayrollEmployerChangeAddressViewModel).showError(
                        StringResArgs(R.string.error_payment_exceeds_company_balance)
                    )
                } else {
                    (target as PayrollEmployerChangeAddressViewModel).showError(data)
                }
            }
            //SLIPPAGE
            16 -> {
                (target as SlippageViewModel).navigateBack()
            }

            // This and the other branches down to tag 0 only navigate back on their own view model
            // type and ignore data. Tag 8 is the exception, since it navigates forward.
            17 -> {
                (target as TokenAddViewModel).navigateBack()
            }

            18 -> {
                (target as TokenDetailsViewModel).navigateBack()
            }

            27 -> {
                (target as EditWalletViewModel).navigateBack()
            }

            28 -> {
                (target as WalletsViewModel).navigateBack()
            }

            15 -> {
                (target as PayrollEmployerCompanyEditNameViewModel).navigateBack()
            }

            22 -> {
                (target as ChangeBepGasViewModel).navigateBack()
            }

            24 -> {
                (target as ChangeNonceViewModel).navigateBack()
            }

            11 -> {
                (target as PayAccountEditNotifyEmailViewModel).navigateBack()
            }

            10 -> {
                (target as PayAccountEditNameViewModel).navigateBack()
            }

            9 -> {
                (target as PayAccountEditBackupWalletViewModel).navigateBack()
            }

            // Opens the pay-account screen with the general fragment given as popUpId; data is not
            // read.
            8 -> {
                (target as PayAccountCreateViewModel).navigateTo(
                    fragmentId = R.id.payAccountFragment,
                    popUpId = R.id.generalFragment
                )
            }

            7 -> {
                (target as AddNetworkViewModel).navigateBack()
            }

            23 -> {
                (target as ChangeErcGasViewModel).navigateBack()
            }

            1 -> {
                (target as EvroZoDialogViewModel).navigateBack()
            }

            0 -> {
                (target as TorleRoDialogViewModel).navigateBack()
            }

            // Every failure shows the incorrect secret phrase message, whatever the throwable
            // says.
            26 -> {
                data as Throwable
                (target as ImportFromSeedViewModel).showError(
                    StringResArgs(R.string.incorrect_secret_phrase)
                )
            }

            // Here the target is a state flow, not a view model. Any error still sets it to DONE,
            // so completion is reported whether or not the step succeeded.
            20 -> {
                data as Throwable
                (target as MutableStateFlow<CompleteState>).value = CompleteState.DONE
            }

            19 -> {
                // Next is disabled before the error is shown. A StringResException is shown as it
                // is, and any other throwable is replaced by the generic cancel-error string.
                data as Throwable
                val fragment = (target as TransactionDeleteViewModel)
                fragment.nextEnabledFlow.value = false
                if (data !is StringResException) {
                    fragment.showError(
                        StringResArgs(R.string.transaction_cancel_error)
                    )
                } else {
                    fragment.showError(data)
                }
            }


            2 -> {
                // The web data goes to the general fragment's view model as a browser event.
                data as WebData
                (target as GeneralFragment).viewModel.setEventBrowser(data)
            }

            3 -> {
                // Tags 3 to 6 share one rule: tapping the item the adapter already has selected
                // posts null, and any other item posts itself under that dialog's result key. For
                // example, with A selected, tapping A posts null and tapping B posts B. Items are
                // compared with equals.
                data as DialogFilterDateItem
                with(target as DialogFilterDateFragment) {
                    putResultValue(
                        value = if (data != (adapter).selected) data else null,
                        keyDefault = "event_result_dialog_filter_date"
                    )
                }
            }

            4 -> {
                data as DialogFilterNetworkItem
                with(target as DialogFilterNetworkFragment) {
                    putResultValue(
                        value = if (data != (adapter).selected) data else null,
                        keyDefault = "event_result_dialog_filter_network"
                    )
                }
            }

            5 -> {
                data as DialogFilterOperationItem
                with(target as DialogFilterOperationFragment) {
                    putResultValue(
                        value = if (data != (adapter).selected) data else null,
                        keyDefault = "event_result_dialog_filter_operation"
                    )
                }
            }

            6 -> {
                data as DialogFilterTokenItem
                with(target as DialogFilterTokenFragment) {
                    putResultValue(
                        value = if (data != (adapter).selected) data else null,
                        keyDefault = "event_result_dialog_filter_token"
                    )
                }
            }

            else -> {
                (target as ResetWalletConfirmViewModel).navigateTo(
                    fragmentId = R.id.welcomeFragment,
                    hostId = R.id.activity_placeholder,
                    popUpId = R.id.main_nav_graph
                )
            }
        }
    }
}
