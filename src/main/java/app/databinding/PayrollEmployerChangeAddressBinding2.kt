/*
 * Binds a PayrollEmployerChangeAddressContract.ViewModel to an address-change screen. Seven
 * StateFlows from the view model feed a title, the original address text, an AddressView, a
 * skip-payment switch, a progress bar and a submit button, and the screen's clicks call back into
 * the view model. Each flow is registered under a local field id from 0 to 6. An emission comes
 * back through onFieldChange, which sets that flow's bit (0x1 up to 0x40) and requests a rebind.
 * Setting the view model sets 0x80 and invalidateAll sets 0x100; both bits are in every per-flow
 * mask, so either one makes executeBindings re-read and re-register all seven flows.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.callback.DialogBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding2.ViewBindings
import app.binding.ZeroArgBinding
import app.binding.ClickBinding
import com.veltero.app.generated.callback.`Function0$Listener`
import com.veltero.app.generated.callback.`HeaderAction$Listener`
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressContract
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.HeaderView
import com.veltero.wallet.app.R
import com.veltero.wallet.app.R.id as Ids
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.platform.NavigationHelper

/**
 * The remaining slots 0, 3, 4, 6 and 8 are cast in init.
 */
class PayrollEmployerChangeAddressBinding2 private constructor(view: View, os: Array<Any?>) : PayrollChangeAddressBinding(null, view, os[2] as MaterialTextView, os[1] as HeaderView, os[5] as ConstraintLayout, os[7] as MaterialButton, ), `OnClickListener$Listener`, `HeaderAction$Listener`, `Function0$Listener` {

  /**
   * Public entry point; the private constructor casts the array that mapBindings returns.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewsWithIds))

  /**
   * Created with this binding and attached to addressView through setTextAttrChanged on a 0x100
   * pass.
   */
  val addressListener: AddressTokenListener = AddressTokenListener(this)
  /**
   * Bits 0x1 to 0x40 are the seven flows in localFieldId order, 0x80 is the view model and 0x100
   * is a full refresh. The initial -1 is replaced by 0x100 when init calls invalidateAll.
   */
  var dirtyFlags: Long = -1
  val originalAddressView: MaterialTextView
  val addressView: AddressView
  val skipPaymentSwitch: SwitchCompat
  val loadingProgress: ProgressBar
  val skipPaymentListener: ClickBinding
  val headerActionListener: DialogBuilder
  val nextListener: ClickBinding
  val addressCreateListener: ZeroArgBinding

  /**
   * Only variable id 23 is accepted. A new view model sets 0x80, so every flow block in
   * executeBindings reads its flow from the new view model and re-registers under the same id,
   * replacing the previous registration.
   */
  public override fun setVariable(variableId: Int, variable: Any?):Boolean  {
    var variableSet = true
    when(variableId) {
      23 -> {
        val viewModel = variable as PayrollEmployerChangeAddressContract.ViewModel?
        this.viewModel = viewModel
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(23)
        requestRebind()
      }
      else -> variableSet = false
    }
    return variableSet
  }

  /**
   * localFieldId 0–6 must stay in step with the index passed to updateStateFlowRegistration for the same flow in executeBindings().
   * Only fieldId 0 marks that flow's bit; any other fieldId returns false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    return when(localFieldId) {
      0 -> {
        onChangeViewModelLoading(`object` as MutableStateFlow<*>?, fieldId)
      }
      1 -> {
        onChangeViewModelSkipPayment(`object` as StateFlow<*>?, fieldId)
      }
      2 -> {
        onChangeViewModelOriginalAddress(`object` as StateFlow<*>?, fieldId)
      }
      3 -> {
        onChangeViewModelUpdateEnabled(`object` as StateFlow<*>?, fieldId)
      }
      4 -> {
        onChangeViewModelAddressOrWalletId(`object` as MutableStateFlow<*>?, fieldId)
      }
      5 -> {
        onChangeViewModelAddress(`object` as StateFlow<*>?, fieldId)
      }
      6 -> {
        onChangeViewModelName(`object` as StateFlow<*>?, fieldId)
      }
      else -> false
    }
  }

  /**
   * The onChangeViewModel helpers differ only in the bit they set: 0x1 here, doubling up to 0x40.
   * Returning true makes the base class request a rebind; any fieldId other than 0 returns false
   * and leaves the flags alone.
   */
  private fun onChangeViewModelLoading(ViewModelLoading: MutableStateFlow<*>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelSkipPayment(ViewModelSkipPayment: StateFlow<*>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelOriginalAddress(ViewModelOriginalAddress: StateFlow<*>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelUpdateEnabled(ViewModelUpdateEnabled: StateFlow<*>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelAddressOrWalletId(ViewModelAddressOrWalletId:
      MutableStateFlow<*>?, fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelAddress(ViewModelAddress: StateFlow<*>?,
      fieldId: Int): Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelName(ViewModelName: StateFlow<*>?, fieldId: Int):
      Boolean  {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x40L
        }
        return true
      }
    }
    return false
  }

  public override fun executeBindings() {
    // The flags are copied and cleared under the lock. A flow that emits during this pass sets its
    // bit again and causes another pass.
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    // These defaults stay in place for any flow not read this pass or when the view model is null.
    // Booleans are false, strings and the address state are null, and the raw loading value is
    // null.
    var viewModelLoadingViewModelGetValue: Boolean = false
    var viewModelLoadingViewModelGetValue_1: Boolean? = null
    var viewModelSkipPaymentViewModelGetValue: Boolean = false
    var viewModelOriginalAddressViewModelGetValue: String? = null
    var viewModelUpdateEnabledViewModelGetValue: Boolean = false
    var viewModelAddressOrWalletIdViewModelGetValue: String? = null
    var viewModelAddressViewModelGetValue: AddressState? = null
    var viewModelNameViewModelGetValue: String? = null
    var viewModelLoading: MutableStateFlow<Boolean>? = null
    var viewModel: PayrollEmployerChangeAddressContract.ViewModel? = this.viewModel
    var viewModelSkipPayment: StateFlow<Boolean?>? = null
    var viewModelOriginalAddress: StateFlow<String?>? = null
    var viewModelUpdateEnabled: StateFlow<Boolean?>? = null
    var viewModelAddressOrWalletId: MutableStateFlow<String>? = null
    var viewModelAddress: StateFlow<AddressState?>? = null
    var viewModelName: StateFlow<String?>? = null

    // 0x1ff is the union of all bits. Each inner mask combines one flow's bit with 0x80 and 0x100;
    // for example, 0x181 is 0x100 | 0x80 | 0x1.
    if ((dirtyFlags and 0x1ffL) != 0L) {


        if ((dirtyFlags and 0x181L) != 0L) {

                if (viewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = viewModel.loading
                }
            // Registering under id 0 is what routes loading emissions to onFieldChange with
            // localFieldId 0. A null flow, as with a null view model, clears that slot.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading)


            if (viewModelLoading != null) {
                // read ViewModel.loading.getValue()
                viewModelLoadingViewModelGetValue_1 = viewModelLoading.value
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
            viewModelLoadingViewModelGetValue = !ViewDataBinding.safeUnbox(viewModelLoadingViewModelGetValue_1)
        }
        if ((dirtyFlags and 0x182L) != 0L) {

                if (viewModel != null) {
                    // read ViewModel.skipPayment
                    viewModelSkipPayment = viewModel.skipPayment
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSkipPayment)


            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.skipPayment.getValue())
            viewModelSkipPaymentViewModelGetValue = ViewDataBinding.safeUnbox(viewModelSkipPayment?.value)
        }
        if ((dirtyFlags and 0x184L) != 0L) {

                if (viewModel != null) {
                    // read ViewModel.originalAddress
                    viewModelOriginalAddress = viewModel.originalAddress
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelOriginalAddress)


            // read ViewModel.originalAddress.getValue()
            viewModelOriginalAddressViewModelGetValue = viewModelOriginalAddress?.value
        }
        if ((dirtyFlags and 0x188L) != 0L) {

                if (viewModel != null) {
                    // read ViewModel.updateEnabled
                    viewModelUpdateEnabled = viewModel.updateEnabled
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUpdateEnabled)


            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.updateEnabled.getValue())
            viewModelUpdateEnabledViewModelGetValue = ViewDataBinding.safeUnbox(viewModelUpdateEnabled?.value)
        }
        if ((dirtyFlags and 0x190L) != 0L) {

                if (viewModel != null) {
                    // read ViewModel.addressOrWalletId
                    viewModelAddressOrWalletId = viewModel.addressOrWalletId
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAddressOrWalletId)


            // read ViewModel.addressOrWalletId.getValue()
            viewModelAddressOrWalletIdViewModelGetValue = viewModelAddressOrWalletId?.value
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {

                if (viewModel != null) {
                    // read ViewModel.address
                    viewModelAddress = viewModel.address
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAddress)


            // read ViewModel.address.getValue()
            viewModelAddressViewModelGetValue = viewModelAddress?.value
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {

                if (viewModel != null) {
                    // read ViewModel.name
                    viewModelName = viewModel.name
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelName)


            // read ViewModel.name.getValue()
            viewModelNameViewModelGetValue = viewModelName?.value
        }
    }
    // Example: the name flow emits, onFieldChange(6, flow, 0) sets 0x40, and the next pass sees
    // only 0x40. That matches 0x1c0 here and no other mask, so only the name flow is re-read and
    // only titleText changes.
    if ((dirtyFlags and 0x1c0L) != 0L) {

        TextViewBindingAdapter.setText(this.titleText, viewModelNameViewModelGetValue)
    }
    // The header, address-create, text-change, layout and submit listeners are attached only on a
    // full refresh, because the listener objects are fixed in init.
    if ((dirtyFlags and 0x100L) != 0L) {

        this.header.setOnBackClickListener(this.headerActionListener)
        this.addressView.setAddressCreate(this.addressCreateListener)
        this.addressView.setTextAttrChanged(this.addressListener)
        this.contentLayout.setOnClickListener(this.skipPaymentListener)
        this.submitButton.setOnClickListener(this.nextListener)
    }
    if ((dirtyFlags and 0x184L) != 0L) {

        TextViewBindingAdapter.setText(this.originalAddressView, viewModelOriginalAddressViewModelGetValue)
    }
    if ((dirtyFlags and 0x1a0L) != 0L) {

        this.addressView.setAddress(viewModelAddressViewModelGetValue)
    }
    if ((dirtyFlags and 0x190L) != 0L) {

        this.addressView.setText(viewModelAddressOrWalletIdViewModelGetValue)
    }
    if ((dirtyFlags and 0x182L) != 0L) {

        ViewBindings.setCheckedIfChanged(this.skipPaymentSwitch, viewModelSkipPaymentViewModelGetValue)
    }
    // With loading = true, loadingProgress receives true and submitButton receives false. With a
    // null view model, they receive null and true.
    if ((dirtyFlags and 0x181L) != 0L) {

        NavigationHelper.setVisible(this.loadingProgress, viewModelLoadingViewModelGetValue_1)
        // The progress bar takes the raw loading value and the submit button the negated safeUnbox
        // result. Both update under mask 0x181.
        NavigationHelper.setVisible(this.submitButton, viewModelLoadingViewModelGetValue)
    }
    // updateEnabled drives submitButton's enabled state and loading drives its visibility, so
    // either can change without the other. A null updateEnabled value disables the button.
    if ((dirtyFlags and 0x188L) != 0L) {

        this.submitButton.setEnabled(viewModelUpdateEnabledViewModelGetValue)
    }
  }

  /**
   * Returns true while any of the bits 0x1 to 0x100 is set.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  /**
   * Sets exactly 0x100, which every mask in executeBindings contains, so one pass re-reads all
   * seven flows and re-attaches all listeners.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x100
    }
    requestRebind()
  }

  /**
   * Source id 3 comes from skipPaymentListener on contentLayout, and 4 comes from nextListener on
   * submitButton. Any other id, or a null view model, does nothing.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
    when(sourceId) {
      3 -> {

        val viewModel = this.viewModel

        if (viewModel != null) {
          viewModel.clickChangeSkipPayment()
        }
      }
      4 -> {

        val viewModel = this.viewModel

        if (viewModel != null) {
          viewModel.clickNext()
        }
      }
    }
  }
  /**
   * sourceId is not checked: any call here runs clickBack when a view model is set.
   */
  public override fun _internalCallbackOnAction(sourceId: Int) {

    val viewModel = this.viewModel

    if (viewModel != null) {
      viewModel.clickBack()
    }
  }
  /**
   * Any sourceId runs clickAddressScanner when a view model is set. The method returns null either
   * way.
   */
  public override fun _internalCallbackInvoke(sourceId: Int): Unit? {

    val viewModel = this.viewModel

    if (viewModel != null) {
      viewModel.clickAddressScanner()
    }
    return null
  }

  companion object {
    @JvmField
    val viewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // Slots 9–11 lie above the 0–8 that this class casts, within the count of 12 passed to
      // ViewDataBinding.mapBindings.
      viewsWithIds.put(R.id.emploeerAddressGroup, 9)
      viewsWithIds.put(R.id.addressNew, 10)
      viewsWithIds.put(R.id.payIcon, 11)
    }
  }
  /**
   * Casts the slots the superclass does not take (3, 4, 6 and 8; slot 0 only has its tag cleared),
   * then builds the listener objects before invalidateAll schedules the pass that attaches them.
   */
  init {
    this.titleText.setTag(null)
    this.header.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    this.originalAddressView = (os[3] as MaterialTextView)
    this.originalAddressView.setTag(null)
    this.addressView = (os[4] as AddressView)
    this.addressView.setTag(null)
    this.skipPaymentSwitch = (os[6] as SwitchCompat)
    this.skipPaymentSwitch.setTag(null)
    this.loadingProgress = (os[8] as ProgressBar)
    this.loadingProgress.setTag(null)
    this.contentLayout.setTag(null)
    this.submitButton.setTag(null)
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from the
    // view.
    view.setTag(R.id.dataBinding, this)
    this.skipPaymentListener = ClickBinding(this@PayrollEmployerChangeAddressBinding2, 3)
    this.headerActionListener = DialogBuilder(1, 6, this@PayrollEmployerChangeAddressBinding2)
    this.nextListener = ClickBinding(this@PayrollEmployerChangeAddressBinding2, 4)
    this.addressCreateListener = ZeroArgBinding(this@PayrollEmployerChangeAddressBinding2, 2)
    // Must follow the listener construction above, since the first pass attaches those fields.
    invalidateAll()
  }

}
