/*
 * Connects the payroll add-or-edit-employee screen to a
 * PayrollEmployerAddEmployeeContract.ViewModel in both directions. The constructors locate the
 * header, address, contact, name, position, salary, currency, date, radio and save views by slot,
 * then build click, checked-change and callback objects that each carry a numeric source id. A
 * change in one of the view model's thirteen state flows, a new view model, or invalidateAll sets
 * bits in mDirtyFlags. executeBindings later reads only the flagged flows and writes only the
 * matching views. User actions travel the other way: a callback's source id picks which view model
 * method the _internalCallback overrides call.
 */
package app.databinding

import app.utils.toDisplayDate
import app.utils.setTextOrEmpty
import app.utils.setAttrChangeListener
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding.CheckedChangeBinding
import app.binding.ClickBinding
import app.binding.ZeroArgBinding
import app.binding.callback.DialogBuilder
import app.binding2.ViewBindings
import app.intent.TextChangeWatcher
import com.veltero.app.generated.callback.`AfterTextChanged$Listener`
import com.veltero.app.generated.callback.`Function0$Listener`
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import com.veltero.app.generated.callback.`OnCheckedChangeListener$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.ui.views.InputView
import com.veltero.app.ui.views.PayrollCurrencyView
import com.veltero.app.utils.DatePeriod
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each slot index passed to the superclass is fixed by the order in which mapBindings fills the
 * array. Slot 0 is the root ConstraintLayout, 11 to 14 are the radio buttons kept as fields in
 * init, and 16 and 17 come from SPARSE_INT_ARRAY. The class implements five listener interfaces so
 * the binding objects built in init can call back into it.
 */
class PayrollEmployerAddEmployeeBindingImpl private constructor(view: View, bindings: Array<Any?>) : PayrollEmployerAddEmployeeBinding(
    null as Any?,
    view,
    bindings.get(8) as AddressView?,
    bindings.get(4) as InputView?,
    bindings.get(10) as MaterialTextView?,
    bindings.get(9) as MaterialTextView?,
    bindings.get(2) as InputView?,
    bindings.get(1) as HeaderView?,
    bindings.get(3) as InputView?,
    bindings.get(6) as MaterialTextView?,
    bindings.get(5) as AppCompatEditText?,
    bindings.get(7) as PayrollCurrencyView?,
    bindings.get(15) as MaterialButton?
), `Function0$Listener`, `HeaderAction$Listener`, `AfterTextChanged$Listener`, `OnCheckedChangeListener$Listener`, `OnClickListener$Listener` {

    /**
     * mapBindings is asked for 18 slots, one more than the highest index used (17). The secondary
     * constructor only supplies that array to the primary one.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 18, null, SPARSE_INT_ARRAY))

    /**
     * The four inverse listeners are handed to their inputs only in the 0x4000 block of
     * executeBindings, so they are attached once per invalidateAll and not on each data change.
     */
    val contactAttrChanged: PayrollAddContactListener = PayrollAddContactListener(this)

    val fullNameAttrChanged: FullNameInverseListener = FullNameInverseListener(this)

    val positionAttrChanged: PayrollPositionInverseListener = PayrollPositionInverseListener(this)

    val salaryAttrChanged: SalaryInverseBindingListener = SalaryInverseBindingListener(this)

    /**
     * Bits 0 to 12 (1 through 0x1000) each mark one view model state flow, and the bit index
     * equals its localFieldId. 0x2000 marks a new view model from setVariable, and 0x4000 marks a
     * full invalidation. The initial -1 is replaced by 0x4000 when init calls invalidateAll. All
     * reads and writes of this field happen inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    val noneRadio: RadioButton

    val dayRadio: RadioButton

    val weekRadio: RadioButton

    val monthRadio: RadioButton

    val salaryTypeClick: ClickBinding

    val weekChecked: CheckedChangeBinding

    val startPeriodClick: ClickBinding

    val monthChecked: CheckedChangeBinding

    val endPeriodClick: ClickBinding

    val tokenClick: ClickBinding

    val saveClick: ClickBinding

    val noneChecked: CheckedChangeBinding

    val addressScannerCallback: ZeroArgBinding

    val headerActionCallback: DialogBuilder

    val dayChecked: CheckedChangeBinding

    val addressChangedCallback: DialogBuilder

    init {
        // mapBindings has already found these views by their layout tags, so the tags are cleared
        // here.
        addressView.setTag(null)
        contactInput.setTag(null)
        endDateText.setTag(null)
        startDateText.setTag(null)
        fullNameInput.setTag(null)
        headerView.setTag(null)
        (bindings.get(0) as ConstraintLayout).setTag(null)
        noneRadio = bindings.get(11) as RadioButton
        noneRadio.setTag(null)
        dayRadio = bindings.get(12) as RadioButton
        dayRadio.setTag(null)
        weekRadio = bindings.get(13) as RadioButton
        weekRadio.setTag(null)
        monthRadio = bindings.get(14) as RadioButton
        monthRadio.setTag(null)
        positionInput.setTag(null)
        salaryTypeText.setTag(null)
        salaryInput.setTag(null)
        currencyView.setTag(null)
        saveButton.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this)
        // The number given to each ClickBinding or CheckedChangeBinding is the source id that
        // comes back to _internalCallbackOnClick or _internalCallbackOnCheckedChanged. It must
        // match a branch there: for example, 2 reaches clickChangeSalaryType and 9 reaches
        // clickChangeAutoSendingType with DAY. An id with no branch does nothing.
        salaryTypeClick = ClickBinding(this, 2)
        weekChecked = CheckedChangeBinding(this, 10)
        startPeriodClick = ClickBinding(this, 6)
        monthChecked = CheckedChangeBinding(this, 11)
        endPeriodClick = ClickBinding(this, 7)
        tokenClick = ClickBinding(this, 3)
        saveClick = ClickBinding(this, 12)
        noneChecked = CheckedChangeBinding(this, 8)
        addressScannerCallback = ZeroArgBinding(this, 4)
        headerActionCallback = DialogBuilder(1, 6, this)
        dayChecked = CheckedChangeBinding(this, 9)
        addressChangedCallback = DialogBuilder(5, 4, this)
        // Must come after every field above is set. It sets only the 0x4000 bit and requests a
        // rebind, and the first executeBindings then hands these callback objects to the views.
        invalidateAll()
    }

    /**
     * Ignores sourceId, so whatever invokes it triggers clickAddressScanner. It does nothing while
     * mViewModel is null, and the Unit? result is always null.
     */
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
        if (model != null) {
            model.clickAddressScanner()
        }
        return null
    }

    /**
     * Ignores sourceId and calls clickBack. headerActionCallback is the object given to headerView
     * as its back listener.
     */
    override fun _internalCallbackOnAction(sourceId: Int) {
        val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
        if (model != null) {
            model.clickBack()
        }
    }

    /**
     * Receives the address text after an edit through addressChangedCallback and forwards it
     * unchanged to setAddress. Nothing happens while mViewModel is null.
     */
    override fun _internalCallbackOnChange1(sourceId: Int, s: String) {
        val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
        if (model != null) {
            model.setAddress(s)
        }
    }

    /**
     * Ids 8 to 11 match noneChecked, dayChecked, weekChecked and monthChecked from init. The
     * checked flag is forwarded as is, so the view model hears about unchecks as well as checks.
     */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, button: CompoundButton?, checked: Boolean) {
        when (sourceId) {
            8 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickChangeAutoSendingType(AutoPayPeriod.NONE, checked)
                }
            }
            9 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickChangeAutoSendingType(AutoPayPeriod.DAY, checked)
                }
            }
            10 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickChangeAutoSendingType(AutoPayPeriod.WEEK, checked)
                }
            }
            11 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickChangeAutoSendingType(AutoPayPeriod.MONTH, checked)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Source ids 2, 3, 6, 7 and 12 come from salaryTypeClick, tokenClick, startPeriodClick,
     * endPeriodClick and saveClick. Any other id falls to else and does nothing. Each branch reads
     * mViewModel at the moment of the click, so a view model set later is still reached.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            2 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickChangeSalaryType()
                }
            }
            3 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickChangeToken()
                }
            }
            6 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickChangeStartContractPeriod()
                }
            }
            7 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickChangeEndContractPeriod()
                }
            }
            12 -> {
                val model: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
                if (model != null) {
                    model.clickSave()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Works in two phases. First it reads every flagged flow into locals, then it pushes those
     * locals to the views, each step guarded by the same mask. A mask such as 0x6001 combines the
     * flow's own bit with 0x2000 and 0x4000. So a new view model or a full invalidation refreshes
     * every view, while a single emission refreshes only its own view.
     */
    public override fun executeBindings() {
        var flagCopy: Long
        // Taking and clearing the flags under the lock means a flow that changes during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            flagCopy = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The view model is captured once, so the whole pass works against one instance even if
        // setVariable runs meanwhile.
        val viewModel: PayrollEmployerAddEmployeeContract.ViewModel? = mViewModel
        var saveEnabledValue = false
        var noneSelected = false
        var monthSelected = false
        var headerTitle: String? = null
        var saveText: String? = null
        var tokenValue: BalanceTokenEntity? = null
        var endDate: Date? = null
        var daySelected = false
        var network: BalanceNetworkEntity? = null
        var addressOrWalletIdValue: String? = null
        var fullNameValue: String? = null
        var contactValue: String? = null
        var addressValue: AddressState? = null
        var periodStart: String? = null
        var weekSelected = false
        var salaryValue: String? = null
        var salaryTypeTitle: StringResArgs? = null
        var positionValue: String? = null
        // 0x7fff is the union of all fifteen bits. Every later mask lies inside it, so if none of
        // these bits is set, neither phase changes anything.
        if ((flagCopy and 0x7fffL) != 0L) {
            if ((flagCopy and 0x6001L) != 0L) {
                val contact: MutableStateFlow<String>? = viewModel?.contact
                // The index passed here is the localFieldId that onFieldChange later receives for
                // this flow. It must stay equal to the bit index in the mask: here 0 for 0x6001.
                // With no view model the flow is null and contactValue stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, contact)
                contactValue = contact?.value
            }
            if ((flagCopy and 0x6002L) != 0L) {
                val token: MutableStateFlow<BalanceTokenEntity?>? = viewModel?.token
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, token)
                tokenValue = token?.value
            }
            if ((flagCopy and 0x6004L) != 0L) {
                // The company flow is used only for its network. A null company or a missing view
                // model sends null to currencyView.setNetwork.
                val company: StateFlow<EmployerCompanyItem?>? = viewModel?.company
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, company)
                val companyValue: EmployerCompanyItem? = company?.value
                network = companyValue?.network
            }
            if ((flagCopy and 0x6008L) != 0L) {
                val addressOrWalletId: StateFlow<String?>? = viewModel?.addressOrWalletId
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, addressOrWalletId)
                addressOrWalletIdValue = addressOrWalletId?.value
            }
            if ((flagCopy and 0x6010L) != 0L) {
                val address: StateFlow<AddressState?>? = viewModel?.address
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, address)
                addressValue = address?.value
            }
            if ((flagCopy and 0x6020L) != 0L) {
                val period: MutableStateFlow<DatePeriod?>? = viewModel?.period
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, period)
                val periodValue: DatePeriod? = period?.value
                // A null period leaves periodStart and endDate null. That later blanks the end
                // date text and passes null to the start date text.
                if (periodValue != null) {
                    periodStart = periodValue.getPeriodStart()
                    endDate = periodValue.endDate
                }
            }
            if ((flagCopy and 0x6040L) != 0L) {
                val salaryType: MutableStateFlow<SalaryType>? = viewModel?.salaryType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, salaryType)
                val salaryTypeValue: SalaryType? = salaryType?.value
                salaryTypeTitle = salaryTypeValue?.title
            }
            if ((flagCopy and 0x6080L) != 0L) {
                val saveEnabled: StateFlow<Boolean>? = viewModel?.saveEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, saveEnabled)
                // safeUnbox turns a missing value into false, so the save button is disabled while
                // there is no view model.
                saveEnabledValue = ViewDataBinding.safeUnbox(saveEnabled?.value)
            }
            if ((flagCopy and 0x6100L) != 0L) {
                val fullName: MutableStateFlow<String>? = viewModel?.fullName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, fullName)
                fullNameValue = fullName?.value
            }
            if ((flagCopy and 0x6200L) != 0L) {
                val autoSendingType: MutableStateFlow<AutoPayPeriod>? = viewModel?.autoSendingType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, autoSendingType)
                // For a known value exactly one of the four flags becomes true. With no view model
                // the value is null, all four stay false, and all four radios are set unchecked.
                val autoSendingValue: AutoPayPeriod? = autoSendingType?.value
                noneSelected = autoSendingValue == AutoPayPeriod.NONE
                daySelected = autoSendingValue == AutoPayPeriod.DAY
                weekSelected = autoSendingValue == AutoPayPeriod.WEEK
                monthSelected = autoSendingValue == AutoPayPeriod.MONTH
            }
            if ((flagCopy and 0x6400L) != 0L) {
                val position: MutableStateFlow<String>? = viewModel?.position
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, position)
                positionValue = position?.value
            }
            if ((flagCopy and 0x6800L) != 0L) {
                val salary: MutableStateFlow<String>? = viewModel?.salary
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, salary)
                salaryValue = salary?.value
            }
            // 0x7000 is bit 12 (the employee flow) plus the view model and invalidation bits.
            val employeeDirty: Long = flagCopy and 0x7000L
            if (employeeDirty != 0L) {
                val employee: StateFlow<EmployeeItem?>? = viewModel?.employee
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, employee)
                // No employee yet means a new one is being added
                val isNewEmployee: Boolean = employee?.value == null
                if (employeeDirty != 0L) {
                    flagCopy = flagCopy or if (isNewEmployee) 327680L else 163840L
                }
                // Example: an employee flow holding null gives isNewEmployee true, so the header
                // shows new_employee and the button shows add_teammate. A non-null employee gives
                // edit_employee and save_changes. With no view model the flow is null too, so the
                // screen reads as a new employee.
                headerTitle = headerView.resources
                    .getString(if (isNewEmployee) R.string.new_employee else R.string.edit_employee)
                saveText = saveButton.resources
                    .getString(if (isNewEmployee) R.string.add_teammate else R.string.save_changes)
            }
        }
        if ((flagCopy and 0x6010L) != 0L) {
            addressView.setAddress(addressValue)
        }
        // Runs only when 0x4000 is set, which only invalidateAll does. A new view model alone does
        // not re-attach these listeners. That is enough because each callback reads mViewModel
        // when it fires.
        if ((flagCopy and 0x4000L) != 0L) {
            addressView.setAddressCreate(addressScannerCallback)
            addressView.setAfterTextChanged(addressChangedCallback)
            contactInput.setAttrChangeListener(contactAttrChanged)
            endDateText.setOnClickListener(endPeriodClick)
            startDateText.setOnClickListener(startPeriodClick)
            fullNameInput.setAttrChangeListener(fullNameAttrChanged)
            headerView.setOnBackClickListener(headerActionCallback)
            ViewBindings.setChecked(noneRadio, noneChecked, null)
            ViewBindings.setChecked(dayRadio, dayChecked, null)
            ViewBindings.setChecked(weekRadio, weekChecked, null)
            ViewBindings.setChecked(monthRadio, monthChecked, null)
            positionInput.setAttrChangeListener(positionAttrChanged)
            salaryTypeText.setOnClickListener(salaryTypeClick)
            val salaryView: TextView = salaryInput
            val watchSalary: Boolean? = true
            if (watchSalary == true) {
                // Adds a TextChangeWatcher built with 1 and the salary view to the salary input,
                // alongside the inverse listener hooked up below.
                salaryView.addTextChangedListener(TextChangeWatcher(1, salaryView))
            }
            // Hooks salaryAttrChanged to the salary input; this is the path by which user edits to
            // salary reach back out of the view.
            with(io.grpc.netty.AppUtils) { salaryInput.bindTextWatcher(salaryAttrChanged) }
            currencyView.setOnClickListener(tokenClick)
            saveButton.setOnClickListener(saveClick)
        }
        if ((flagCopy and 0x6008L) != 0L) {
            addressView.setText(addressOrWalletIdValue)
        }
        if ((flagCopy and 0x6001L) != 0L) {
            contactInput.setTextOrEmpty(contactValue)
        }
        // Both date views are refreshed from the same period flow, so a period change updates
        // start and end together.
        if ((flagCopy and 0x6020L) != 0L) {
            val endView: TextView = endDateText
            // A non-null end date is formatted by toDisplayDate. A null one clears the text.
            endView.setText(endDate?.let { it.toDisplayDate() } ?: "")
            TextViewBindingAdapter.setText(startDateText, periodStart)
        }
        if ((flagCopy and 0x6100L) != 0L) {
            fullNameInput.setTextOrEmpty(fullNameValue)
        }
        // The title and button text share mask 0x7000 with the employee read, so both change
        // together whenever the employee turns null or non-null.
        if ((flagCopy and 0x7000L) != 0L) {
            headerView.setHeaderTitle(headerTitle)
            TextViewBindingAdapter.setText(saveButton, saveText)
        }
        if ((flagCopy and 0x6200L) != 0L) {
            // These run only for bit 9 or the view model and invalidation bits, so a user tap
            // changes the radios here only after the view model updates autoSendingType.
            ViewBindings.setCheckedIfChanged(noneRadio, noneSelected)
            ViewBindings.setCheckedIfChanged(dayRadio, daySelected)
            ViewBindings.setCheckedIfChanged(weekRadio, weekSelected)
            ViewBindings.setCheckedIfChanged(monthRadio, monthSelected)
        }
        if ((flagCopy and 0x6400L) != 0L) {
            positionInput.setTextOrEmpty(positionValue)
        }
        if ((flagCopy and 0x6040L) != 0L) {
            // salaryTypeTitle is a StringResArgs from the selected SalaryType, and it is null when
            // there is no view model.
            AppHelpers.setTextFromArgs(salaryTypeText, salaryTypeTitle)
        }
        if ((flagCopy and 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(salaryInput, salaryValue)
        }
        if ((flagCopy and 0x6004L) != 0L) {
            currencyView.setNetwork(network)
        }
        if ((flagCopy and 0x6002L) != 0L) {
            currencyView.setToken(tokenValue)
        }
        if ((flagCopy and 0x6080L) != 0L) {
            saveButton.setEnabled(saveEnabledValue)
        }
    }

    /**
     * Returns true while any bit is set, including 0x4000 right after invalidateAll, until
     * executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with 0x4000 instead of adding to them. Because 0x4000 lies in every mask,
     * the next pass re-registers and reads all flows, rewrites all views and re-attaches every
     * listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this@PayrollEmployerAddEmployeeBindingImpl.mDirtyFlags = 0x4000L
        }
        super.requestRebind()
    }

    /**
     * Each registered flow reports with its localFieldId 0 to 12, and the matching case sets bit 1
     * shl localFieldId. For example, id 5 (period) sets 0x20. Only fieldId 0 counts as a change.
     * Other fieldIds, and ids above 12, return false and leave the flags untouched. A true result
     * asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                    }
                    return true
                }
                return false
            }
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                    }
                    return true
                }
                return false
            }
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                    }
                    return true
                }
                return false
            }
            11 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800L
                    }
                    return true
                }
                return false
            }
            12 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1000L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Accepts only variable id 23, stores it as mViewModel and sets 0x2000. A non-null value of
     * another type makes the cast throw. Any other id returns false. The rebind that follows
     * re-registers all thirteen flows against the new view model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = false
        if (23 == variableId) {
            mViewModel = variable as PayrollEmployerAddEmployeeContract.ViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            // Lets observers of this binding learn that the view model changed before the rebind
            // is requested.
            notifyPropertyChanged(23)
            super.requestRebind()
            handled = true
        }
        return handled
    }

    companion object {
        /**
         * Gives two views, salaryTitle and contractTitle, the fixed slots 16 and 17 in the array
         * that mapBindings fills.
         */
        val SPARSE_INT_ARRAY: SparseIntArray

        init {
            SPARSE_INT_ARRAY = SparseIntArray().apply {
                put(R.id.salaryTitle, 16)
                put(R.id.contractTitle, 17)
            }
        }
    }
}
