/*
 * Binds the payroll employee screen to a PayrollEmployeeContract.ViewModel and two list adapters.
 * A variable being set or a registered StateFlow emitting sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose mask meets them. Six view-model flows (loading, networks, worksLoading, worksSize,
 * currentTab, currentNetwork) are observed, and onFieldChange turns their emissions back into
 * bits. Clicks and pull-to-refresh come back through the two _internalCallback methods, which
 * forward to whatever view model is set at that moment.
 */
package app.databinding

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import androidx.databinding.adapters.TextViewBindingAdapter
import app.payroll.actions.applyThemeColor
import adapters.StateFlowItemAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ClickBinding
import app.binding.callback.DialogBuilder
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.generated.callback.`OnRefreshListener$Listener`
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeContract
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.constraintlayout.widget.ConstraintSet
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyAdapter
import androidx.transition.TransitionManager
import androidx.core.view.children
import app.platform.NavigationHelper

/**
 * Takes the views found by mapBindings: slots 1, 4, 6, 7, 8 and 10 go to the base binding, and
 * slots 0, 2, 3, 5 and 9 go to this class's own fields.
 */
class PayrollEmployeeBinding private constructor(
    view: View,
    os: Array<Any?>
) : PayrollEmployeeItemBinding(
    null,
    view,
    os[1] as ShapeableImageView,
    os[10] as RecyclerView,
    os[6] as MaterialTextView,
    os[8] as MaterialTextView,
    os[4] as ShapeableImageView,
    os[7] as MaterialTextView
), `OnClickListener$Listener`, `OnRefreshListener$Listener` {

    /**
     * Pending-change bits are 1, 2, 4, 8, 16 and 32 for the six flows, 64 for gasHolder, 128 for
     * employeeCallback, 256 for viewModel and 512 for a full invalidate. The -1 start value is
     * overwritten with 512 when init calls invalidateAll, and every read or write goes through
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val refreshLayout: SwipeRefreshLayout
    @JvmField
    val networkSelector: ConstraintLayout
    @JvmField
    val networkName: MaterialTextView
    @JvmField
    val centerAnchor: View
    @JvmField
    val worksProgress: ProgressBar
    /**
     * The click listeners are built once in init and attached to views only when bit 512 is
     * pending.
     */
    @JvmField
    val onFirstTabClick: ClickBinding
    @JvmField
    val onSecondTabClick: ClickBinding
    @JvmField
    val onNetworkSelectClick: ClickBinding
    @JvmField
    val onBackClick: ClickBinding
    /**
     * Installed as refreshLayout's refresh listener, and only when bit 512 is pending.
     */
    @JvmField
    val onRefreshCallback: DialogBuilder

    /**
     * mapBindings walks the inflated view tree into a 13-slot array, and sViewsWithIds puts the
     * views with R.id.tabs and R.id.center in slots 11 and 12.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view,
            13,
            null,
            sViewsWithIds)
    )

    init {
        // The numbers match the sourceId branches of _internalCallbackOnClick: 4 and 5 select tabs
        // 0 and 1, 3 opens the network selector and 2 goes back.
        onFirstTabClick = ClickBinding(this, 4)
        onSecondTabClick = ClickBinding(this, 5)
        onNetworkSelectClick = ClickBinding(this, 3)
        onBackClick = ClickBinding(this, 2)
        onRefreshCallback = DialogBuilder(1, 8, this)

        this.refreshLayout = os[0] as SwipeRefreshLayout
        // Each mapped view has its tag reset to null once it has been captured in a field.
        this.refreshLayout.setTag(null)
        this.networkSelector = os[2] as ConstraintLayout
        this.networkSelector.setTag(null)
        this.networkName = os[3] as MaterialTextView
        this.networkName.setTag(null)
        this.centerAnchor = os[5] as View
        this.centerAnchor.setTag(null)
        this.worksProgress = os[9] as ProgressBar
        this.worksProgress.setTag(null)
        this.avatarImage.setTag(null)
        this.recyclerView.setTag(null)
        this.nameText.setTag(null)
        this.roleText.setTag(null)
        this.iconImage.setTag(null)
        this.statusText.setTag(null)
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this)
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg: View?
    ) {
        // Unknown source ids do nothing. Each branch copies viewModel into a local so the null
        // check and the call use the same reference, and a click while no view model is set has no
        // effect.
        when (sourceId) {
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.clickBack()
                }
            }
            3 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.clickSelectNetwork()
                }
            }
            4 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.setSelectedTab(0)
                }
            }
            5 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.setSelectedTab(1)
                }
            }
        }
    }

    /**
     * sourceId is not inspected: any refresh calls update() on the current view model, or does
     * nothing when it is null.
     */
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.update()
        }
    }

    /**
     * Values are computed only for groups whose mask meets the pending bits and are written to
     * views under the same masks, so a default chosen in a skipped branch never reaches a view.
     * Each mask is 512 + 256 plus the group's own bits; for example, loading uses 769 = 512 + 256
     * + 1.
     */
    override fun executeBindings() {
        var flags: Long
        val gasHolder: StateFlowItemAdapter?
        val employeeCallback: EmployeeCompanyAdapter?
        val viewModel: PayrollEmployeeContract.ViewModel?
        val adapter: RecyclerView.Adapter<*>?
        val loading: Boolean
        val multipleNetworks: Boolean
        val worksLoading: Boolean?
        val worksSize: StringQuantityArgs?
        val currentTab: Int
        val selectedTabExpected: Boolean
        val constraintSet: Int
        val centerLeftId: Int
        val currentNetwork: BalanceNetworkEntity?
        val networkNameText: String?
        val networkImageUrl: String?

        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        gasHolder = this.gasHolder
        employeeCallback = this.employeeCallback
        viewModel = this.viewModel

        // 1023 covers all ten change bits. Example: if only the networks flow emitted, flags is 2,
        // so only the 770 group is recomputed and only the visibility of networkSelector is
        // written.
        if (flags and 1023L != 0L) {
            // Registering the current view model's flow each time swaps the observed flow after
            // the view model changes. A null view model gives a null flow, and the unboxed result
            // is false.
            loading = if (flags and 769L != 0L) {
                val stateFlow = viewModel?.loading
                // Each flow goes to updateStateFlowRegistration under local field id 0 to 5. These are the same ids that
                // k() maps to bits 1 to 32.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow)
                ViewDataBinding.safeUnbox(stateFlow?.value)
            } else {
                false
            }

            // A null networks list counts as size 0. Example: sizes 0 or 1 give false and hide the
            // selector, while 2 or more show it.
            multipleNetworks = if (flags and 770L != 0L) {
                val stateFlow = viewModel?.networks
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow)
                (stateFlow?.value?.size ?: 0) > 1
            } else {
                false
            }

            // Kept nullable and handed as is to the visibility helper at the end.
            worksLoading = if (flags and 772L != 0L) {
                val stateFlow = viewModel?.worksLoading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow)
                stateFlow?.value
            } else {
                null
            }

            worksSize = if (flags and 776L != 0L) {
                val stateFlow = viewModel?.worksSize
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateFlow)
                stateFlow?.value
            } else {
                null
            }

            // Mask 976 also contains 64 and 128, so replacing either adapter recomputes the tab,
            // and the tab decides which adapter is shown. A null flow or value counts as tab 0.
            if (flags and 976L != 0L) {
                val stateFlow = viewModel?.currentTab
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, stateFlow)
                currentTab = stateFlow?.value ?: 0
                selectedTabExpected = currentTab == 0

                if (flags and 976L != 0L) {
                    flags = flags or if (selectedTabExpected) {
                        2048L
                    } else {
                        1024L
                    }
                }
                if (flags and 784L != 0L) {
                    flags = flags or if (selectedTabExpected) {
                        40960L
                    } else {
                        20480L
                    }
                }

                // Tab 0 gives an end target of R.id.center and a start target of 0
                // (ConstraintSet.PARENT_ID), so the anchor spans from the parent start to the
                // center. Tab 1 swaps them, so the anchor spans from the center to the parent end.
                if (flags and 784L != 0L) {
                    val target = if (selectedTabExpected) R.id.center else 0
                    val target2 = if (selectedTabExpected) 0 else R.id.center
                    constraintSet = target
                    centerLeftId = target2
                } else {
                    constraintSet = 0
                    centerLeftId = 0
                }
            } else {
                selectedTabExpected = false
                constraintSet = 0
                centerLeftId = 0
            }

            // Name and image URL come from the same network object, and a null network yields null
            // for both.
            if (flags and 800L != 0L) {
                val stateFlow2 = viewModel?.currentNetwork
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, stateFlow2)
                currentNetwork = stateFlow2?.value
                networkNameText = currentNetwork?.name
                networkImageUrl = currentNetwork?.imageUrl
            } else {
                currentNetwork = null
                networkNameText = null
                networkImageUrl = null
            }
        } else {
            loading = false
            multipleNetworks = false
            worksLoading = null
            worksSize = null
            selectedTabExpected = false
            currentNetwork = null
            networkNameText = null
            networkImageUrl = null
            constraintSet = 0
            centerLeftId = 0
        }

        // The first tab shows the employee adapter, the second keeps the adapter variable
        adapter = if (flags and 976L != 0L) {
            // Either adapter may be null, and then recyclerView is given a null adapter.
            if (selectedTabExpected) employeeCallback else gasHolder
        } else {
            null
        }

        // The listeners read viewModel at click time, so a later view model change needs no
        // reattachment.
        if (flags and 512L != 0L) {
            avatarImage.setOnClickListener(onBackClick)
            nameText.setOnClickListener(onFirstTabClick)
            refreshLayout.setOnRefreshListener(onRefreshCallback)
            networkSelector.setOnClickListener(onNetworkSelectClick)
            statusText.setOnClickListener(onSecondTabClick)
        }

        if (flags and 976L != 0L) {
            recyclerView.setAdapter(adapter)
        }
        if (flags and 776L != 0L) {
            AppHelpers.setTextFromArgs(roleText, worksSize)
        }
        if (flags and 784L != 0L) {
            // roleText is visible only while the first tab is selected.
            NavigationHelper.setVisible(roleText, selectedTabExpected)

            // Animates the center anchor's end edge onto the selected target
            val endParent = centerAnchor.parent as? ConstraintLayout
            if (endParent != null) {
                // Starting the delayed transition before applyTo makes the constraint change
                // animate; a null transition means the default one is used.
                TransitionManager.beginDelayedTransition(endParent, null)
                // ConstraintSet.clone requires every child to have an id, so children still at
                // View.NO_ID (-1) first receive generated ids.
                for (child in endParent.children) {
                    if (child.id == -1) {
                        child.id = View.generateViewId()
                    }
                }
                val endConstraints = ConstraintSet()
                endConstraints.clone(endParent)
                // Side 7 is ConstraintSet.END, and a target of 0 attaches the edge to the parent.
                endConstraints.connect(centerAnchor.id, 7, constraintSet, 7)
                endConstraints.applyTo(endParent)
            }

            // Animates the center anchor's start edge onto the selected target
            val startParent = centerAnchor.parent as? ConstraintLayout
            if (startParent != null) {
                TransitionManager.beginDelayedTransition(startParent, null)
                for (child in startParent.children) {
                    if (child.id == -1) {
                        child.id = View.generateViewId()
                    }
                }
                val startConstraints = ConstraintSet()
                startConstraints.clone(startParent)
                if (centerAnchor.id == 0) {
                    centerAnchor.id = View.generateViewId()
                }
                // Side 6 is ConstraintSet.START, and the target is the one chosen in the tab block
                // above.
                startConstraints.connect(centerAnchor.id, 6, centerLeftId, 6)
                startConstraints.applyTo(startParent)
            }
        }
        if (flags and 769L != 0L) {
            // Shows the pull-to-refresh spinner for as long as the loading flow holds true.
            refreshLayout.setRefreshing(loading)
        }
        if (flags and 770L != 0L) {
            NavigationHelper.setVisible(networkSelector, multipleNetworks)
        }
        if (flags and 800L != 0L) {
            // Runs on every currentNetwork change, including a change to null, which clears the
            // name text.
            TextViewBindingAdapter.setText(networkName, networkNameText)
            applyThemeColor(
                iconImage,
                R.drawable.ic_all_networks,
                iconImage,
                networkImageUrl
            )
        }
        if (flags and 772L != 0L) {
            // Bound to the raw nullable worksLoading value.
            NavigationHelper.setVisible(worksProgress, worksLoading)
        }
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the bits instead of adding to them; 512 is in every mask, so the next pass
     * refreshes every view and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512L
        }
        requestRebind()
    }

    /**
     * Local field ids 0 to 5 are the flows registered in executeBindings, each mapped to its own
     * bit (0 to 1, 3 to 8, 5 to 32). Only fieldId 0 is accepted; any other combination returns
     * false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    return true
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    return true
                }
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    return true
                }
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 16L
                    }
                    return true
                }
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 32L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Ids 4, 2 and 23 store gasHolder, employeeCallback and viewModel and set bits 64, 128 and
     * 256. Any other id returns false. Bit 256 lies in every group mask, so a new view model
     * re-registers all six flows on the next pass.
     */
    override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        when (variableId) {
            4 -> {
                gasHolder = value as StateFlowItemAdapter?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            2 -> {
                employeeCallback = value as EmployeeCompanyAdapter?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 128L
                }
                notifyPropertyChanged(2)
                requestRebind()
                return true
            }
            23 -> {
                viewModel = value as PayrollEmployeeContract.ViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 256L
                }
                notifyPropertyChanged(23)
                requestRebind()
                return true
            }
            else -> return false
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabs, 11)
            put(R.id.center, 12)
        }
    }
}
