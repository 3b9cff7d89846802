/*
 * Binds the transaction details screen to a view model's details, transactionCancelEnabled, header
 * and action state flows, plus an item adapter. Each source owns one bit in mDirtyFlags. Flow
 * updates arrive through onFieldChange, new variables through setVariable, and invalidateAll sets
 * the bit that forces a full bind, and each of these is followed by a rebind request.
 * executeBindings takes and clears the bits, re-reads only the flows whose bits are set, and
 * derives visibility, text size, padding and a progress icon before writing just the affected
 * views. Click ids 2 and 3 and the header action lead to the view model's clickDelete or
 * clickBack.
 */
package app.databinding

import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseItemAdapter
import app.binding.ClickBinding
import app.binding.callback.DialogBuilder
import app.platform.NavigationHelper
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.ui.fragment.transaction.details.CompleteState
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow

class TransactionDetailsBinding2

private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : TransactionDetailsBinding(
    rootView,
    bindings[5] as RecyclerView,
    bindings[1] as HeaderView,
    bindings[7] as MaterialButton,
    bindings[6] as MaterialTextView,
    null,
), `OnClickListener$Listener`, `HeaderAction$Listener` {
    // Bits: 0x1 details, 0x2 cancel enabled, 0x4 header, 0x8 action, 0x10 adapter, 0x20 view model
    // and 0x40 full bind. All bits stay set until init calls invalidateAll.
    var mDirtyFlags = -1L

    val progressBar: ProgressBar

    val detailsScrollView: NestedScrollView

    val emptyStateLayout: ConstraintLayout

    val deleteClickListener: ClickBinding

    val backClickListener: ClickBinding

    val headerCallback: DialogBuilder

    // mapBindings fills an array of 8 entries with the layout's bound views, in the index order
    // that the casts rely on.
    constructor(root: View) : this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, null))

    // Clears the layout tags on the bound views and tags the root with this binding, so the
    // binding can be found from that view.
    init {
        actionButton.setTag(null)
        titleText.setTag(null)
        recyclerView.setTag(null)
        header.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)

        progressBar = bindings[2] as ProgressBar
        progressBar.setTag(null)
        detailsScrollView = bindings[3] as NestedScrollView
        detailsScrollView.setTag(null)
        emptyStateLayout = bindings[4] as ConstraintLayout
        emptyStateLayout.setTag(null)
        rootView.setTag(R.id.dataBinding, this)

        // The ids 2 and 3 given here are the viewId values that _internalCallbackOnClick switches
        // on.
        deleteClickListener = ClickBinding(this, 2)
        backClickListener = ClickBinding(this, 3)

        headerCallback = DialogBuilder(1, 6, this)
        // Sets the full-bind bit and schedules the first bind.
        invalidateAll()
    }

    // params is ignored; the header action always asks the view model, if one is set, to go back.
    override fun _internalCallbackOnAction(params: Int) {
        viewModel?.clickBack()
    }

    override fun _internalCallbackOnClick(
        viewId: Int,
        view: View?,
    ) {
        when (viewId) {
            2 -> {
                onDeleteTransactionClicked()
            }

            3 -> {
                onBackClicked()
            }
        }
    }

    private fun onBackClicked() {
        viewModel?.clickBack()
    }

    private fun onDeleteTransactionClicked() {
        viewModel?.clickDelete()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x40 is part of every mask in executeBindings
            // and alone triggers every block.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    // Marks the matching observed flow as dirty when it reports a change.
    override fun onFieldChange(
        localFieldId: Int,
        variable: Any?,
        fieldId: Int,
    ): Boolean {
        // localFieldId is the index passed to updateStateFlowRegistration: 0 details, 1 cancel enabled, 2 header, 3
        // action. Only fieldId 0 sets a dirty bit.
        when (localFieldId) {
            0 -> {
                return onChangeDetails(variable as StateFlow<*>?, fieldId)
            }

            1 -> {
                return onChangeTransactionCancelEnabled(
                    variable as StateFlow<*>?, fieldId,
                )
            }

            2 -> {
                return onChangeHeaderState(variable as StateFlow<*>?, fieldId)
            }

            3 -> {
                return onChangeActionState(variable as StateFlow<*>?, fieldId)
            }

            else -> return false
        }
    }

    @Suppress("SameParameterValue")
    private fun onChangeDetails(
        variable: StateFlow<*>?,
        fieldId: Int,
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeTransactionCancelEnabled(
        variable: StateFlow<*>?,
        fieldId: Int,
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
            else -> return false
        }
    }

    @Suppress("SameParameterValue")
    private fun onChangeHeaderState(
        variable: StateFlow<*>?,
        fieldId: Int,
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }

            else -> return false
        }
    }

    @Suppress("SameParameterValue")
    private fun onChangeActionState(
        variable: StateFlow<*>?,
        fieldId: Int,
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }

            else -> return false
        }
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?,
    ): Boolean {
        // Id 2 sets the adapter and id 23 the view model. Both mark their bit, notify observers
        // and request a rebind, while any other id returns false without changes.
        when (variableId) {
            2 -> {
                adapter = variable as BaseItemAdapter?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(2)
                requestRebind()
            }

            23 -> {
                viewModel = variable as TransactionDetailsContract.ViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(23)
                requestRebind()
            }

            else -> {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        // Reading and zeroing the flags under the lock means a change reported during this pass
        // sets new bits and causes another pass.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val adapter = this.adapter
        val viewModel = this.viewModel
        var isDetailsError = false
        var isTransactionCancelEnabled: Boolean? = null
        var headerState: StringResArgs? = null
        var buttonTextRes: StringResArgs? = null
        var showDetails = false
        var actionButtonVisible = false
        var isDone = false
        var progressBarVisible = false
        // These defaults reach views only in the 0x68 block below, which runs exactly when they
        // have been recomputed.
        var buttonTextSize = 14
        var emptyStateMargin = 20

        // 0x6f covers every flow bit plus the view-model and full-bind bits, so an adapter-only
        // change (0x10) skips all flow reads.
        if (dirtyFlags and 0x6fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                val detailsFlow = viewModel?.details
                // Registering at index 0 routes later emissions of this flow to onFieldChange case
                // 0, and re-registering after a view model swap follows the new flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                    this, 0, detailsFlow,
                )

                val details = detailsFlow?.value
                // A null details value, which includes having no view model, shows the progress
                // bar and hides the scroll view; a value does the opposite.
                isDetailsError = details == null

                showDetails = details != null
            }
            if (dirtyFlags and 0x62L != 0L) {
                val cancelEnabledFlow = viewModel?.transactionCancelEnabled
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                    this, 1, cancelEnabledFlow,
                )

                // Stays null when the view model or flow is absent, and is passed on as is.
                isTransactionCancelEnabled = cancelEnabledFlow?.value
            }
            if (dirtyFlags and 0x64L != 0L) {
                val headerFlow = viewModel?.header
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                    this, 2, headerFlow,
                )
                headerState = headerFlow?.value
            }
            if (dirtyFlags and 0x68L != 0L) {
                val actionFlow = viewModel?.action
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                    this, 3, actionFlow,
                )

                // DONE gives a visible, enabled button with size 18 text, no spinner and padding
                // 100. Any other non-null state gives a visible, disabled button with size 14
                // text, a spinner and padding 100. Null gives a hidden, disabled button with size
                // 14 text, a spinner icon still set and padding 20.
                val actionState = actionFlow?.value
                buttonTextRes = actionState?.title
                actionButtonVisible = actionState != null
                isDone = actionState == CompleteState.DONE
                progressBarVisible = actionState != CompleteState.DONE

                if (dirtyFlags and 0x68L != 0L) {
                    dirtyFlags = dirtyFlags or if (actionButtonVisible) 0x400L else 0x200L
                }
                if (dirtyFlags and 0x68L != 0L) {
                    dirtyFlags = dirtyFlags or if (isDone) 0x100L else 0x80L
                }

                emptyStateMargin = if (actionButtonVisible) 100 else 20
                buttonTextSize = if (isDone) 18 else 14
            }
        }
        if (dirtyFlags and 0x68L != 0L) {
            actionButton.isEnabled = isDone
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(actionButton, buttonTextRes)
            actionButton.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, buttonTextSize.toFloat(),
            )
            NavigationHelper.setVisible(actionButton, actionButtonVisible)
            // Spinning icon on the button until the action is done.
            actionButton.icon = if (progressBarVisible) {
                // A new indeterminate drawable is built on each pass through this block while the
                // action is not DONE.
                val spec = CircularProgressIndicatorSpec(actionButton.context, null)
                IndeterminateDrawable.createCircularDrawable(actionButton.context, spec).apply {
                    // Bounds of 60 by 60 pixels give the drawable its drawn size.
                    setBounds(0, 0, 60, 60)
                }
            } else {
                null
            }
            // The bottom padding is 100 while the action button shows and 20 otherwise, from the
            // values derived above.
            NavigationHelper.setBottomPadding(emptyStateLayout, emptyStateMargin)
        }
        // Listeners are attached only on a full bind, because the listener objects never change.
        if (dirtyFlags and 0x40L != 0L) {
            // backClickListener was built with id 3 and deleteClickListener with id 2, and
            // _internalCallbackOnClick maps those ids to clickBack and clickDelete.
            actionButton.setOnClickListener(backClickListener)
            titleText.setOnClickListener(deleteClickListener)
            header.setOnBackClickListener(headerCallback)
        }
        if (dirtyFlags and 0x62L != 0L) {
            // The cancel flag controls titleText visibility and may be null when there is no view
            // model or flow.
            NavigationHelper.setVisible(titleText, isTransactionCancelEnabled)
        }
        // 0x50 runs the update when the adapter changes or on a full bind, never on flow updates.
        if (dirtyFlags and 0x50L != 0L) {
            recyclerView.adapter = adapter
        }
        if (dirtyFlags and 0x64L != 0L) {
            header.setHeaderTitle(headerState)
        }
        if (dirtyFlags and 0x61L != 0L) {
            NavigationHelper.setVisible(progressBar, isDetailsError)
            NavigationHelper.setVisible(detailsScrollView, showDetails)
        }
    }
}
