/*
 * Applies values emitted by flows to fragments and dialogs. One collector class serves many
 * screens: the integer kind, fixed at construction, decides how target is cast and what emit does
 * with each value. Depending on kind, a value is submitted to a list or paging adapter, starts an
 * activity-result launcher, shows or hides a view, or is stored as a dialog result under a fixed
 * key. Any kind not listed is set as UiState on a ModelBinder. The submitList and showCameraResult
 * helpers switch on the same kind again, so a kind and its target must agree or the first emission
 * fails with ClassCastException.
 */
package app.ui.collect

import app.utils.showKeyboard
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import app.state.ModelBinder
import app.state.UiState
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletFragment
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment
import com.veltero.app.ui.fragment.pay.payment.PayPaymentFragment
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListFragment
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment
import com.veltero.app.ui.fragment.request.RequestFragment
import com.veltero.app.ui.fragment.token.add.TokenAddFragment
import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment
import com.veltero.app.ui.fragment.transaction.approve.SwapConfirmExtra
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthenticationCallback
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.ui.views.AmountView
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector

/** Shared flow collector; [kind] selects which screen [target] is and how the value is applied. */
internal class FragmentCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The value is cast without checks, and generic casts such as List<Any> or PagingData<Any> are
     * unchecked because of erasure, so the flow must emit exactly the type the kind's branch
     * expects.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> showCameraResult(value as Unit)
            1 -> (target as PayAccountSettingsFragment).imagePickerLauncher.launch(value as Intent)
            2 -> submitList(value as List<Any>?)
            3 -> submitList(value as List<Any>?)
            // submitData is given the view lifecycle, so paging is tied to the fragment's view
            // rather than to the fragment itself.
            4 -> (target as PayTerminalListFragment).adapter.submitData(target.viewLifecycleOwner.lifecycle, value as PagingData<Any>)
            5 -> (target as PayrollEmployeeFragment).adapterHistory.submitData(target.viewLifecycleOwner.lifecycle, value as PagingData<Any>)
            // A null list becomes an empty one here, so the dialog clears its items instead of
            // failing.
            6 -> (target as PayrollEmployerNetworksDialog).adapter.submitItems((value as List<Any>?) ?: emptyList())
            7 -> submitList(value as List<Any>?)
            8 -> showCameraResult(value as Unit)
            9 -> (target as EmployerCreateTeamFragment).adapter.submitItems(value as List<Any>)
            10 -> (target as PayrollEmployerEmployeesListFragment).adapter.submitItems(value as List<Any>)
            11 -> (target as PayrollEmployerHistoryFragment).adapterHistory.submitData(target.viewLifecycleOwner.lifecycle, value as PagingData<Any>)
            12 -> (target as PayrollEmployerSettingsFragment).imagePickerLauncher.launch(value as Intent)
            // tokenAdapter is nullable; with no adapter the emitted list is dropped.
            13 -> (target as RequestFragment).tokenAdapter?.submitItems(value as List<Any>)
            14 -> showCameraResult(value as Unit)
            // A null pair is ignored. Otherwise the nonce and the swap's transaction data are
            // passed on together with the current back-stack destination id, which is null when
            // there is no back-stack entry.
            15 -> (value as Pair<Int, SwapConfirmExtra>?)?.let { (nonce, swap) ->
                val currentDicId = (target as ApproveFragment).findNavController().currentBackStackEntry?.destination?.id
                target.showFragment(nonce, currentDicId, swap.transactionData)
            }
            16 -> {
                val dataLimit = value as ApproveLimit
                // The non-null assertion means the fragment's layout must contain R.id.amount, and
                // the fragment must have a view.
                val amountView = (target as ApproveLimitFragment).requireView().findViewById<AmountView>(R.id.amount)!!

                // AllowAll and Disallow need no amount, so the field is hidden and the keyboard
                // closed. Custom shows the field, focuses its input and opens the keyboard.
                when (dataLimit) {
                    is ApproveLimit.AllowAll, is ApproveLimit.Disallow -> {
                        amountView.visibility = View.GONE
                        target.activityContext.hideKeyboard(amountView.inputView)
                    }
                    is ApproveLimit.Custom -> {
                        amountView.visibility = View.VISIBLE
                        amountView.inputView.apply {
                            requestFocus()
                            this.showKeyboard()
                        }
                    }
                }
            }
            17 -> submitList(value as List<Any>?)
            18 -> showCameraResult(value as Unit)
            19 -> showCameraResult(value as Unit)
            20 -> (target as ImportFromSeedFragment).adapter.submitItems(value as List<Any>)
            21 -> (target as RecoveryPhraseFragment).adapter.setPhrases(value as List<String>)
            // saveOnBack holds the inverse of the emitted Boolean: emitting true sets it to false.
            22 -> (target as EditWalletFragment).saveOnBack = !(value as Boolean)
            23 -> (target as WalletConnectDetailsFragment).adapter.submitList(value as List<Any>)
            // Each web dialog stores its result under its own fixed key string, so whatever reads
            // the result has to use that same key.
            24 -> (value as WebTransactionConfirmResult).let { arg -> (target as WebTransactionConfirmDialog).putResultValue(arg, "web_transaction_confirm_dialog_result") }
            25 -> (value as WebAppRequestResult).let { arg -> (target as WebRequestDialog).putResultValue(arg, "key_web_request") }
            26 -> (value as WebSignMessageResult).let { arg -> (target as WebSignMessageDialog).putResultValue(arg, "key_web_sign_message") }
            else -> (target as ModelBinder).state.set(value as UiState)
        }
    }

    /**
     * Called for kinds 2, 3, 7 and 17, and null is handled differently by kind. Only kind 17 maps
     * null to an empty list; kinds 2, 3 and 7 assert non-null and throw NullPointerException on
     * null.
     */
    private fun submitList(list: List<Any>?) = when (kind) {
        2 -> (target as PayOrderCreateFragment).adapter.submitList(list!!)
        3 -> {
            // hideLoading runs only when a non-empty list arrives. An empty list is still
            // submitted, but the loading state is left as it was.
            if (list!!.isNotEmpty()) (target as PayPaymentFragment).hideLoading()
            (target as PayPaymentFragment).adapter.submitList(list)
        }
        7 -> (target as PayrollEmployerBonusFragment).adapter.submitItems(list!!)
        17 -> (target as TransactionDetailsFragment).adapter.submitList(list ?: emptyList())
        else -> (target as WalletConnectDetailsFragment).adapter.submitList(list!!)
    }

    /**
     * The Unit value carries no data and acts only as a trigger. Kinds 0, 8 and 14, and kind 19
     * through the else branch, start their fragment's launcher with the
     * camera_result_contract_input string. Kind 18 starts fingerprint authentication instead.
     */
    private suspend fun showCameraResult(v: Unit) = when (kind) {
        0 -> {
            val f = (target as PayAccountEditBackupWalletFragment)
            f.scanResultLauncher.launch(f.getString(R.string.camera_result_contract_input))
        }
        8 -> {
            val f = (target as PayrollEmployerChangeAddressFragment)
            f.scanLauncher.launch(f.getString(R.string.camera_result_contract_input))
        }
        14 -> {
            val f = (target as TokenAddFragment)
            f.activityLauncher.launch(f.getString(R.string.camera_result_contract_input))
        }
        18 -> {
            val f = (target as BiometryAuthFragment)
            // The same fragment is passed both as the first argument and to the new
            // BiometryAuthenticationCallback.
            f.requestFingerprintAuthentication(f, false, BiometryAuthenticationCallback(f))
        }
        else -> {
            val f = (target as WalletImportFragment)
            f.importLauncher.launch(f.getString(R.string.camera_result_contract_input))
        }
    }
}
