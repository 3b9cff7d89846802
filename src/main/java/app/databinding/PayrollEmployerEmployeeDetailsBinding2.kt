/*
 * Binds an employee-details screen. The view model's employeeItem StateFlow fills the name,
 * position and address texts, two adapters feed two RecyclerViews, and six buttons forward clicks
 * to view-model methods. setVariable and onFieldChange set bits in dirtyFlags (1 is the flow
 * value, 2 the item adapter, 4 the details adapter, 8 the view model and 16 the initial pass), and
 * setVariable also requests a rebind. executeBindings then takes and clears those bits under the
 * lock and applies only the groups whose mask matches.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClickBinding
import amount.AmountBindingAdapter
import payroll2.PayrollEmployeeDetailsAdapter
import adapters.StateFlowItemAdapter
import app.ui.AppBarOffsetListener
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsContract
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow

/**
 * Each bindings index must match the slot that mapBindings gives that view; slots 0–10 hold tagged
 * views and the rest come from viewIdMap.
 */
class PayrollEmployerEmployeeDetailsBinding2 private constructor(
    root: View,
    bindings: Array<Any?>,
) : PayrollEmployerEmployeeDetailsBinding(
    null,
    root,
    bindings[1] as ShapeableImageView,
    bindings[6] as ShapeableImageView,
    bindings[5] as MaterialTextView,
    bindings[2] as ShapeableImageView,
    bindings[9] as RecyclerView,
    bindings[8] as ShapeableImageView,
    bindings[7] as ShapeableImageView,
    bindings[4] as MaterialTextView,
    bindings[3] as MaterialTextView,
), `OnClickListener$Listener` {

    /**
     * Maps the inflated tree into 16 slots and uses viewIdMap for views that are found by id.
     */
    constructor(view: View) : this(
        root = view,
        bindings = androidx.databinding.ViewDataBinding.mapBindings(null, view, 16, null, viewIdMap)
    )

    companion object {
        // Places the id-located views in slots 11–15, which come after every slot this class
        // reads.
        val viewIdMap: SparseIntArray = run {
            SparseIntArray().apply {
                put(R.id.appBar, 11)
                put(R.id.toolbarLayout, 12)
                put(R.id.toolbar, 13)
                put(R.id.fineName, 14)
                put(R.id.payouts, 15)
            }
        }
    }

    /**
     * Bit set of pending work. Init resets it to 16 through invalidateAll, so the first pass runs
     * every group.
     */
    private var dirtyFlags: Long = -1L
    val mboundView10: RecyclerView

    /**
     * Each number comes back as sourceId in _internalCallbackOnClick and must match one of its
     * branches.
     */
    private val editClick: ClickBinding = ClickBinding(this, 6)
    private val bonusClick: ClickBinding = ClickBinding(this, 4)
    private val backClick: ClickBinding = ClickBinding(this, 1)
    private val fineClick: ClickBinding = ClickBinding(this, 5)
    private val changeAddressClick: ClickBinding = ClickBinding(this, 3)
    private val deleteClick: ClickBinding = ClickBinding(this, 2)

    /**
     * Clears the tags that mapBindings used, stores this binding on the root under
     * R.id.dataBinding, and schedules the first full bind.
     */
    init {
        backButton.setTag(null)
        bonusButton.setTag(null)
        addressText.setTag(null)
        deleteButton.setTag(null)
        detailsList.setTag(null)
        editButton.setTag(null)
        fineButton.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.mboundView10 = bindings[10] as RecyclerView
        this.mboundView10.setTag(null)
        positionText.setTag(null)
        nameText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * With no view model set, a click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> viewModel?.clickBack()
            2 -> viewModel?.clickDelete()
            3 -> viewModel?.clickChangeAddress()
            4 -> viewModel?.clickBonus()
            5 -> viewModel?.clickFine()
            6 -> viewModel?.clickEdit()
        }
    }

    override fun executeBindings() {
        val dirty: Long
        // The snapshot and reset happen together, so a change made during this pass sets a bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        var employeeName: String? = null
        var employeePosition: String? = null
        var employeeAddress: String? = null

        val itemAdapter = this.itemAdapter
        val employeeDetailsAdapter = this.employeeDetailsAdapter
        val viewModel = this.viewModel
        var stateFlow: StateFlow<EmployeeItem?>? = null

        // 0x19 covers the flow value (1), the view model (8) and the initial pass (16).
        // Registering the flow in slot 0 routes its emissions to onFieldChange. A null item or
        // employee leaves all three strings null, which clears the texts.
        if ((dirty and 0x19L) != 0L) {
            stateFlow = if (viewModel != null) viewModel.employeeItem else null
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow)
            val employeeItem = if (stateFlow != null) stateFlow.value else null
            val employee = if (employeeItem != null) employeeItem.employee else null
            if (employee != null) {
                employeeName = employee.name
                employeePosition = employee.position
                employeeAddress = employee.address
            }
        }

        // Runs only on the initial pass, so click and offset listeners are attached once rather
        // than on every update.
        if ((dirty and 0x10L) != 0L) {
            backButton.setOnClickListener(this.backClick)
            bonusButton.setOnClickListener(this.bonusClick)
            addressText.setOnClickListener(this.changeAddressClick)
            deleteButton.setOnClickListener(this.deleteClick)
            editButton.setOnClickListener(this.editClick)
            fineButton.setOnClickListener(this.fineClick)

            val nameTextView1 = nameText
            // Two listeners go on the same name text and differ only in their first and last
            // arguments. If no app bar layout is found, neither is added.
            AmountBindingAdapter.findAppBarLayout(nameTextView1)
                ?.addOnOffsetChangedListener(AppBarOffsetListener(32, 20, nameTextView1, 1))

            val nameTextView2 = nameText
            AmountBindingAdapter.findAppBarLayout(nameTextView2)
                ?.addOnOffsetChangedListener(AppBarOffsetListener(80, 20, nameTextView2, 0))
        }

        if ((dirty and 0x19L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, employeeAddress)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(positionText, employeePosition)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, employeeName)
        }

        // 0x14 is the details-adapter bit (4) plus the initial pass.
        if ((dirty and 0x14L) != 0L) {
            detailsList.setAdapter(employeeDetailsAdapter)
        }

        // 0x12 is the item-adapter bit (2) plus the initial pass.
        if ((dirty and 0x12L) != 0L) {
            this.mboundView10.setAdapter(itemAdapter)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 16 rather than OR-ing it in. Bit 16 is in every mask, so all groups
     * run on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the employeeItem flow. Only field 0 of that slot marks bit 1; any other change is
     * reported as unhandled.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) return false
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Field ids 4, 2 and 23 choose the item adapter, the details adapter and the view model. Any
     * other id leaves state unchanged and returns false.
     */
    override fun setVariable(fieldId: Int, value: Any?): Boolean {
        var handled = true
        when (fieldId) {
            4 -> {
                this.itemAdapter = value as StateFlowItemAdapter?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                notifyPropertyChanged(fieldId)
                requestRebind()
            }
            2 -> {
                this.employeeDetailsAdapter = value as PayrollEmployeeDetailsAdapter?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                notifyPropertyChanged(fieldId)
                requestRebind()
            }
            23 -> {
                this.viewModel = value as PayrollEmployerEmployeeDetailsContract.ViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                notifyPropertyChanged(fieldId)
                requestRebind()
            }
            else -> {
                handled = false
            }
        }
        return handled
    }
}
