/*
 * Binds the edit-backup-wallet screen to its view model. The address view shows backupWallet, and
 * the next button's enabled state follows nextEnabled. The three callback methods call
 * clickAddressScanner, clickBack and clickNext on the view model when one is set. Changes are
 * tracked in mDirtyFlags: flow callbacks and setVariable OR in bits under a lock, and
 * executeBindings takes and clears the whole set, then re-reads only the flows whose bits are set.
 * Edits in the address view travel back through BackupWalletTextWatcher into backupWallet.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding.ZeroArgBinding
import app.binding.ClickBinding
import com.veltero.app.generated.callback.`Function0$Listener`
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletContract
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.HeaderView
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.binding.callback.DialogBuilder

/**
 * Slot 0 of bindings is the root ConstraintLayout, 1 the header passed to the superclass, 2 the
 * AddressView and 3 the next button.
 */
class PayAccountEditBackupWalletBinding2 private constructor(root: View, bindings: Array<Any?>) :
    PayAccountEditBackupWalletBinding(null, root, bindings[1] as HeaderView),
    `Function0$Listener`, `OnClickListener$Listener`, `HeaderAction$Listener` {

    // Inverse Binding Event Handlers
    val addressViewAndroidTextAttrChanged = BackupWalletTextWatcher(this)
    // dirty flag
    var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.nextEnabled
        flag 1 (0x2L): viewModel.backupWallet
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    val addressView: AddressView
    val nextButton: MaterialButton
    // callbacks
    val mCallback3: ZeroArgBinding
    /**
     * Each wrapper is built with this binding and a number; the _internalCallback methods ignore
     * the sourceId they get, so the number does not change which view-model call is made.
     */
    val mCallback1: ClickBinding
    val headerCallback: DialogBuilder

    /**
     * mapBindings fills four slots from the inflated root, with no include layouts and no extra id
     * table.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, null))

    init {
        headerView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        addressView = bindings[2] as AddressView
        addressView.setTag(null)
        nextButton = bindings[3] as MaterialButton
        nextButton.setTag(null)
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this)
        mCallback3 = ZeroArgBinding(this, 2)
        mCallback1 = ClickBinding(this, 3)
        headerCallback = DialogBuilder(1, 6, this)
        // Must come after the fields are set: it sets flag 0x8 and schedules a rebind, so the
        // first executeBindings attaches every listener and reads both flows.
        invalidateAll()
    }

    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.clickAddressScanner()
        }
        // Returns null as the Unit? result whether or not a view model is set.
        return null
    }

    override fun _internalCallbackOnAction(sourceId: Int) {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.clickBack()
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.clickNext()
        }
    }

    /**
     * Snapshotting and clearing under the lock keeps flags raised during this pass for the next
     * pass instead of losing them.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelNextEnabledFlowValue = false
        var viewModelBackupWalletFlowValueJavaLangString: String? = null

        // 0xf covers every flag. 0xd = 0x8|0x4|0x1 (full rebind, new view model or nextEnabled
        // changed) and 0xe = 0x8|0x4|0x2 (the same with backupWallet) choose which flow is
        // re-read.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                // read viewModel.nextEnabled
                val viewModelNextEnabledFlowValue1 = viewModel?.nextEnabled
                // Registering under local id 0 moves the listener to the current view model's
                // flow, or drops it when there is none; onFieldChange maps id 0 back to flag 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNextEnabledFlowValue1)
                // A null view model or null value unboxes to false, which disables the next
                // button.
                viewModelNextEnabledFlowValue = ViewDataBinding.safeUnbox(viewModelNextEnabledFlowValue1?.value)
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                // read viewModel.backupWallet
                val viewModelBackupWalletFlowValue = viewModel?.backupWallet
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBackupWalletFlowValue)
                // Without a view model the string stays null and null is passed to setText.
                if (viewModelBackupWalletFlowValue != null) {
                    viewModelBackupWalletFlowValueJavaLangString = viewModelBackupWalletFlowValue.value
                }
            }
        }
        // batch finished
        if ((dirtyFlags and 0x8L) != 0L) {
            // Listeners are attached only on a full invalidation (flag 0x8), not on ordinary value
            // changes.
            headerView.setOnBackClickListener(headerCallback)
            addressView.setAddressCreate(mCallback3)
            // The same watcher instance is reused; it holds this binding so it can reach
            // addressView and mViewModel on each change.
            addressView.setTextAttrChanged(addressViewAndroidTextAttrChanged)
            nextButton.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            addressView.setText(viewModelBackupWalletFlowValueJavaLangString)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            nextButton.setEnabled(viewModelNextEnabledFlowValue)
        }
    }

    /**
     * Stays true while any flag is pending, including one set after the last pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces rather than ORs the flags, overwriting the initial -1L; 0x8 alone satisfies every
     * mask in executeBindings, so nothing is skipped.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateStateFlowRegistration; an unknown id returns false,
     * meaning nothing was invalidated.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelNextEnabledFlowValue(observable as StateFlow<*>?, fieldId)
            1 -> return onChangeViewModelBackupWalletFlowValue(observable as MutableStateFlow<*>?, fieldId)
        }
        return false
    }

    /**
     * The flow argument is not inspected; only fieldId 0 counts as a change, and it marks flag 0x1
     * for the next pass.
     */
    private fun onChangeViewModelNextEnabledFlowValue(viewModelNextEnabledFlowValue: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBackupWalletFlowValue(viewModelBackupWalletFlowValue: MutableStateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 23 is accepted; any other id returns false and leaves the binding
     * untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (23 == variableId) {
            mViewModel = variable as PayAccountEditBackupWalletContract.ViewModel?
            synchronized(this) {
                // Flag 0x4 makes the next pass re-read both flows and move their registrations to
                // the new view model.
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(23)
            requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }
}
