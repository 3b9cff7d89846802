/*
 * Binds an EmployeeCompanyItem to a row of text, image and button views, and sends clicks back to
 * an OnSelected listener. setVariable stores the listeners or the item, sets bit 0x1 or 0x2 in
 * dirtyFlags under the binding's lock, and requests a rebind. executeBindings then takes and
 * clears those bits, reads the item's company, token, contract period, info and payment fields
 * once, and pushes them into the views. Bit 0x4 comes only from invalidateAll, and only that bit
 * attaches the withdraw click listener. The click path reads item and listeners at click time, so
 * clicks do not wait for a rebind.
 */
package app.databinding

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding2.ViewBindings
import app.binding.ClickBinding
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.utils.DatePeriod
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.veltero.wallet.app.R.id as Ids
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.utils.toDisplayDate
import java.util.Date
import app.platform.NavigationHelper

/**
 * Each os slot is cast to the view type the superclass expects at that position, so a layout whose
 * bound views sit in a different order fails here with a ClassCastException.
 */
class EmployeeCompanyItemBinding2 private constructor(view: View,
    os: Array<Any?>) :
    EmployeeCompanyItemBinding(null, view, os[3] as MaterialTextView, os[8] as ShapeableImageView, os[9] as MaterialTextView, os[2] as MaterialTextView, os[14] as MaterialTextView, os[11] as ShapeableImageView, os[12] as MaterialTextView, os[15] as ShapeableImageView, os[16] as MaterialTextView, os[1] as ShapeableImageView, os[4] as MaterialTextView, os[5] as ShapeableImageView, os[6] as MaterialTextView, os[7] as MaterialTextView, ), `OnClickListener$Listener` {

  /**
   * Public entry point: mapBindings collects the layout's bound views into a 21-slot array, and
   * the private constructor then casts that array.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 21, null, viewsWithIds))

  /**
   * Starts with every bit set, and the init block's invalidateAll then narrows it to 0x4 before
   * the first pass. Bit 0x1 is listeners, 0x2 is item and 0x4 is a full refresh.
   */
  var dirtyFlags: Long = -1
  /**
   * Only variable ids 8 and 10 are accepted. Any other id changes nothing and returns false.
   */
  public override fun setVariable(variableId: Int, variable: Any?):Boolean  {
    var variableSet = true
    when(variableId) {
      8 -> {
        // Marks only 0x1, which neither mask in executeBindings (0x6 and 0x4) tests, so no view is
        // rewritten. The new value is simply read by the next click.
        this.listeners = variable as OnSelected<EmployeeCompanyItem>?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        requestRebind()
      }
      10 -> {
        // Marks 0x2, which falls inside the 0x6 mask, so the next pass re-reads every item field
        // and rewrites every bound view.
        this.item = variable as EmployeeCompanyItem?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        requestRebind()
      }
      else -> variableSet = false
    }
    return variableSet
  }

  /**
   * No observable fields are registered, so a field change never dirties this binding.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    return false
  }

  public override fun executeBindings() {
    // Copying and clearing the flags in one locked step means a setVariable that runs during this
    // pass sets bits for the next pass instead of losing them.
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }


    // Every local starts as null or false. With a null item, each view below gets null text, a
    // false visibility flag, a disabled withdraw button and a null image URL.
    var item = this.item
    var itemCompanySalaryDesc: StringResArgs? = null
    var itemCompanyTokenImageUrl: String? = null
    var itemCompanySalaryUsdValueDesc: String? = null
    var itemCompanyCompanyName: String? = null
    var itemCompanyPosition: String? = null
    var itemCompanyTotalDesc: StringResArgs? = null
    var itemCompanyFinesUsdValue: String? = null
    var itemCompanyInfoPeriodDesc: StringResArgs? = null
    var itemCompanyNextPayment: String? = null
    var itemCompanyContractPeriodEndDate: Date? = null
    var itemCompanyCompanyLogo: String? = null
    var itemCompanyWithdrawalAvailable: Boolean = false
    var itemCompanyInfo: WorkerInfo? = null
    var itemCompanyInfoPeriod: SalaryType? = null
    var itemCompanyCompany: PayrollCompanyEntity? = null
    var itemCompanyContractPeriod: DatePeriod? = null
    var token: BalanceTokenEntity? = null
    var hasCompanyLogo: Boolean = false
    var hasTotalDesc: Boolean = false
    var hasFines: Boolean = false
    var hasNextPayment: Boolean = false
    var hasPeriod: Boolean = false
    var hasPosition: Boolean = false
    if ((dirtyFlags and 0x6L) != 0L) {



        // A null item skips all reads, and the null-checked chains below then leave every derived
        // value at its default.
        if (item != null) {
          // read item.info
          itemCompanyInfo = item.info
          // read item.salaryUsdValueDesc
          itemCompanySalaryUsdValueDesc = item.getSalaryUsdValueDesc()
          // read item.contractPeriod
          itemCompanyContractPeriod = item.contractPeriod
          // read item.companyLogo
          itemCompanyCompanyLogo = item.companyLogo()
          // read item.token
          token = item.token
          // read item.company
          itemCompanyCompany = item.company
          // read item.totalDesc
          itemCompanyTotalDesc = item.totalDesc()
          // read item.finesUsdValue
          itemCompanyFinesUsdValue = item.getFinesUsdValue()
          // read item.withdrawalAvailable
          itemCompanyWithdrawalAvailable = item.getWithdrawalAvailable()
          // read item.nextPayment
          itemCompanyNextPayment = item.getNextPayment()
          // read item.salaryDesc
          itemCompanySalaryDesc = item.getSalaryDesc()
        }
        if (itemCompanyInfo != null) {
          // read item.info.period
          itemCompanyInfoPeriod = itemCompanyInfo.period
        }


        if (itemCompanyContractPeriod != null) {
          // read item.contractPeriod.endDate
          itemCompanyContractPeriodEndDate = itemCompanyContractPeriod.endDate
        }

        // Each presence flag is true only when its source is non-null. For example, a null
        // getFinesUsdValue() makes hasFines false, and hasFines drives avatarImage, roleText and
        // positionView together.
        hasCompanyLogo = itemCompanyCompanyLogo != null
        hasTotalDesc = itemCompanyTotalDesc != null
        hasFines = itemCompanyFinesUsdValue != null
        hasNextPayment = itemCompanyNextPayment != null

        if (token != null) {
          // read item.token.imageUrl
          itemCompanyTokenImageUrl = token.imageUrl
        }


        if (itemCompanyCompany != null) {
          // read item.company.companyName
          itemCompanyCompanyName = itemCompanyCompany.companyName
          // read item.company.position
          itemCompanyPosition = itemCompanyCompany.position
        }

        // hasPeriod needs item, item.info and item.info.period all to be non-null.
        hasPeriod = itemCompanyInfoPeriod != null
        hasPosition = itemCompanyPosition != null

        if (itemCompanyInfoPeriod != null) {
          // read item.info.period.desc
          itemCompanyInfoPeriodDesc = itemCompanyInfoPeriod.desc
        }
    }
    // Uses the same 0x6 mask as the read block, so views are written only in passes where their
    // values were just read.
    if ((dirtyFlags and 0x6L) != 0L) {

        TextViewBindingAdapter.setText(this.nameText, itemCompanyCompanyName)
        NavigationHelper.setVisible(this.avatarImage, hasFines)
        TextViewBindingAdapter.setText(this.roleText, itemCompanyFinesUsdValue)
        NavigationHelper.setVisible(this.roleText, hasFines)
        NavigationHelper.setShown(this.statusText, hasCompanyLogo)
        NavigationHelper.setVisible(this.positionView, hasFines)
        NavigationHelper.setVisible(this.nextPaymentView, hasNextPayment)
        NavigationHelper.setVisible(this.salaryView, hasPeriod)
        // The withdraw button's enabled state and its visibility come from different values.
        // Enabled comes from getWithdrawalAvailable() and visibility from totalDesc() being
        // non-null, so a visible button can still be disabled.
        this.withdrawButton.setEnabled(itemCompanyWithdrawalAvailable)
        AppHelpers.setTextFromArgs(this.withdrawButton, itemCompanyTotalDesc)
        NavigationHelper.setVisible(this.withdrawButton, hasTotalDesc)
        // an absent end date or an unformattable one shows as empty text
        val endDateText = itemCompanyContractPeriodEndDate?.let { it.toDisplayDate() } ?: ""
        this.dateText.setText(endDateText)
        NavigationHelper.setVisible(this.photoImage, hasNextPayment)
        TextViewBindingAdapter.setText(this.amountText, itemCompanyNextPayment)
        NavigationHelper.setVisible(this.amountText, hasNextPayment)
        NavigationHelper.setVisible(this.badgeImage, hasPeriod)
        AppHelpers.setTextFromArgs(this.labelText, itemCompanyInfoPeriodDesc)
        NavigationHelper.setVisible(this.labelText, hasPeriod)
        NavigationHelper.setVisible(this.iconImageTwo, hasCompanyLogo)
        // iconImageTwo is made visible only when the logo URL is non-null, and that same URL is
        // passed to loadImage.
        ViewBindings.loadImage(this.iconImageTwo, itemCompanyCompanyLogo, null)
        TextViewBindingAdapter.setText(this.textTwo, itemCompanyPosition)
        NavigationHelper.setVisible(this.textTwo, hasPosition)
        ViewBindings.loadImage(this.imageThree, itemCompanyTokenImageUrl, null)
        AppHelpers.setTextFromArgs(this.textFour, itemCompanySalaryDesc)
        TextViewBindingAdapter.setText(this.textFive, itemCompanySalaryUsdValueDesc)
    }
    // Only invalidateAll sets 0x4, so the click listener is attached on the first pass after
    // construction and after each later invalidateAll, never on an ordinary item change.
    if ((dirtyFlags and 0x4L) != 0L) {

        this.withdrawButton.setOnClickListener(this.withdrawListener)
    }
  }

  /**
   * Returns true while any bit is set, including 0x1, which executeBindings clears without
   * touching a view.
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
   * Replaces the flags with 0x4 instead of ORing them in. Because executeBindings tests 0x6, this
   * also rewrites every view from the current item.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4
    }
    requestRebind()
  }

  /**
   * sourceId is ignored. Whatever listeners and item hold at click time is used, and a null item
   * is still passed to onSelect when listeners is set.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {

    val item = this.item
    val listeners = this.listeners

    if (listeners != null) {


      listeners.onSelect(item)
    }
  }

  companion object {
    @JvmField
    val viewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // Slots 19 and 20 lie above the 0–18 this class casts, within the count of 21 passed to
      // ViewDataBinding.mapBindings.
      viewsWithIds.put(R.id.salaryValueIcon, 19)
      viewsWithIds.put(R.id.nextContractIcon, 20)
    }
  }
  /**
   * Slots 10, 13, 17 and 18 are not taken by the superclass constructor, so this class holds them
   * in its own fields.
   */
  val positionView: MaterialTextView
  val nextPaymentView: MaterialTextView
  val salaryView: MaterialTextView
  val withdrawButton: MaterialButton
  /**
   * Built once in init and attached by executeBindings under bit 0x4.
   */
  val withdrawListener: ClickBinding
  init {
    // Each bound view's tag is cleared once its slot has been filled.
    this.nameText.setTag(null)
    this.avatarImage.setTag(null)
    this.roleText.setTag(null)
    this.statusText.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    this.positionView = (os[10] as MaterialTextView)
    this.positionView.setTag(null)
    this.nextPaymentView = (os[13] as MaterialTextView)
    this.nextPaymentView.setTag(null)
    this.salaryView = (os[17] as MaterialTextView)
    this.salaryView.setTag(null)
    this.withdrawButton = (os[18] as MaterialButton)
    this.withdrawButton.setTag(null)
    this.dateText.setTag(null)
    this.photoImage.setTag(null)
    this.amountText.setTag(null)
    this.badgeImage.setTag(null)
    this.labelText.setTag(null)
    this.iconImageTwo.setTag(null)
    this.textTwo.setTag(null)
    this.imageThree.setTag(null)
    this.textFour.setTag(null)
    this.textFive.setTag(null)
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from the
    // view.
    view.setTag(R.id.dataBinding, this)
    this.withdrawListener = ClickBinding(this@EmployeeCompanyItemBinding2, 1)
    // Must come last: it schedules the first executeBindings, which reads the fields assigned
    // above.
    invalidateAll()
  }

}
