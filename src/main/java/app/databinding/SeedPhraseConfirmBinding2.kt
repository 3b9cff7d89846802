/*
 * Binds the seed phrase confirmation screen: a header, three recycler lists and a subtitle, driven
 * by a view model's loading and current-step state flows and by four list variables. Setters and
 * flow callbacks only record dirty bits under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates just the views whose inputs
 * changed. The invalidateAll call at the end of init sets the full-rebind bit, so the first pass
 * attaches the back listener and grid span. Flows are re-registered on every pass that reads them,
 * so swapping the view model moves observation to the new flows.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import app.scan.ScanUtils
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationContract
import com.veltero.app.ui.views.HeaderView
import app.verification.adapter.AnswerItemDiffCallback
import app.verification.adapter.StepItemDiffCallback
import app.verification.adapter.VerifyItemDiffCallback
import com.veltero.wallet.app.R
import app.binding.callback.DialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SeedPhraseConfirmBinding2 private constructor(root: View, bindings: Array<out Any?>) :
    SeedPhraseConfirmBinding(
        null,
        root,
        bindings[1] as HeaderView?,
        bindings[5] as RecyclerView?,
        bindings[3] as RecyclerView?,
        bindings[2] as RecyclerView?,
        bindings[4] as TextView?
    ),
    `HeaderAction$Listener` {

    /**
     * mapBindings fills 7 slots, 0 to 6; slot 0 is the root layout, and sViewsWithIds places the
     * verificationDescription view in slot 6.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

    // one bit per observed flow or variable, 0x80 for a full rebind
    var mDirtyFlags = -1L

    /**
     * Built in init with this binding as its target, and installed as the header's back listener
     * on each full rebind.
     */
    val headerCallback: DialogBuilder

    /**
     * The binding tags left by mapBindings are cleared and root is tagged with this binding before
     * invalidateAll schedules the first full pass.
     */
    init {
        // the description view is type-checked but not kept
        bindings[6] as TextView?
        header.setTag(null)
        listView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        listView2.setTag(null)
        listView3.setTag(null)
        verificationSubtitle.setTag(null)
        root.setTag(R.id.dataBinding, this)
        headerCallback = DialogBuilder(1, 6, this)
        invalidateAll()
    }

    /**
     * Ignores sourceId, so any header action routed here becomes a back click; nothing happens
     * while no view model is set.
     */
    override fun _internalCallbackOnAction(sourceId: Int) {
        mViewModel?.clickBack()
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration, 0 for loading and 1 for
     * currentStep; returning true tells the framework that a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelLoading(`object` as MutableStateFlow<*>?, fieldId)
            1 -> onChangeViewModelCurrentStep(`object` as StateFlow<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; any other field id is reported as not
     * handled and leaves the flags alone.
     */
    private fun onChangeViewModelLoading(viewModelLoading: MutableStateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCurrentStep(
        viewModelCurrentStep: StateFlow<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Variable ids map to bits: 4 to 0x4, 3 to 0x8, 5 to 0x10, 2 to 0x20 and 23, the view model,
     * to 0x40. Unknown ids change nothing and return false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            4 -> {
                mRecyclerViewHolder = variable as AnswerItemDiffCallback?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(4)
                requestRebind()
            }
            3 -> {
                mRecyclerViewAdapter = variable as ItemDecoration?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(3)
                requestRebind()
            }
            5 -> {
                mListenerOne = variable as StepItemDiffCallback?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(5)
                requestRebind()
            }
            2 -> {
                mListenerTwo = variable as VerifyItemDiffCallback?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(2)
                requestRebind()
            }
            23 -> {
                mViewModel = variable as VerificationContract.ViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                notifyPropertyChanged(23)
                requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Flags are read and cleared in one locked step, so a change arriving mid-pass sets a fresh
     * bit and triggers another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val recyclerViewHolder = mRecyclerViewHolder
        val recyclerViewAdapter = mRecyclerViewAdapter
        val listenerOne = mListenerOne
        val listenerTwo = mListenerTwo
        val viewModel = mViewModel
        // Each mask adds 0x80, so a full rebind also reapplies every variable. For example, 0x84
        // is nonzero after setVariable(4, ...) or after invalidateAll.
        val cOPYRECYCLERVIEWHOLDER = 0x84L and dirtyFlags
        val cOPYRECYCLERVIEWADAPTER = 0x88L and dirtyFlags
        val cOPYLISTENERONE = 0x90L and dirtyFlags
        val cOPYLISTENERTWO = 0xa0L and dirtyFlags
        val viewModelLoading: Boolean
        val viewModelCurrentStepSeedPosition: String?
        if ((0xc3L and dirtyFlags) != 0L) {
            // Mask 0xc1 covers the loading flow bit, a new view model and a full rebind, so any of
            // the three re-reads loading.
            if ((dirtyFlags and 0xc1L) != 0L) {
                // read viewModel.loading
                val loading = viewModel?.loading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading)
                // The value is inverted: loading true gives false, while false or a null view
                // model, flow or value gives true. This result becomes the enabled state of the
                // first list.
                viewModelLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading?.value))
            } else {
                viewModelLoading = false
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                // read viewModel.currentStep
                val currentStep = viewModel?.currentStep
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, currentStep)
                // A missing view model, flow or step falls back to position 0. The format argument
                // is one-based, so seedPosition 2 is passed as 3.
                val seedPosition = currentStep?.value?.seedPosition ?: 0
                viewModelCurrentStepSeedPosition = verificationSubtitle.resources
                    .getString(R.string.please_select_word, seedPosition + 1)
            } else {
                viewModelCurrentStepSeedPosition = null
            }
        } else {
            viewModelLoading = false
            viewModelCurrentStepSeedPosition = null
        }
        // The back listener and span count are set only on a full rebind, which init triggers once
        // through invalidateAll.
        if ((dirtyFlags and 0x80L) != 0L) {
            header.setOnBackClickListener(headerCallback)
            // read columnCount
            val columnCount = 4
            // The span of 4 applies only if the third list already has a GridLayoutManager; any
            // other manager, or none, is left unchanged.
            val recyclerViewHolderLayoutManager = listView3.layoutManager
            (recyclerViewHolderLayoutManager as? GridLayoutManager)?.spanCount = columnCount
        }
        if (cOPYRECYCLERVIEWHOLDER != 0L) {
            listView.setAdapter(recyclerViewHolder)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            listView.setEnabled(viewModelLoading)
        }
        // The same decoration object is handed to all three lists whenever variable 3 or a full
        // rebind is dirty.
        if (cOPYRECYCLERVIEWADAPTER != 0L) {
            ScanUtils.setItemDecoration(listView, recyclerViewAdapter)
            ScanUtils.setItemDecoration(listView2, recyclerViewAdapter)
            ScanUtils.setItemDecoration(listView3, recyclerViewAdapter)
        }
        if (cOPYLISTENERTWO != 0L) {
            listView2.setAdapter(listenerTwo)
        }
        if (cOPYLISTENERONE != 0L) {
            listView3.setAdapter(listenerOne)
        }
        // The null fallback above is never applied here, because this mask is the same 0xc2 that
        // guards the computation.
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(verificationSubtitle, viewModelCurrentStepSeedPosition)
        }
    }

    /**
     * True while any dirty bit is set, including the full-rebind bit left by invalidateAll.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces rather than ORs the flags, dropping other pending bits. Nothing is lost, because
     * every block in executeBindings includes 0x80 in its mask.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    companion object {
        /**
         * Lets mapBindings find the description view by id and store it in slot 6, which init only
         * type-checks.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.verificationDescription, 6)
        }
    }
}
