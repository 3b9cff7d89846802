package app.databinding

import app.binding.ClickBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding2.ViewBindings
import com.veltero.wallet.app.R
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogContract
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestDataEntity
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Views come from oa by index. The base class takes them in its own order, and oa[0], the root
 * layout, is kept here only to clear its tag.
 */
class SignTransactionDialogBinding2 private constructor(root: View, oa: Array<out Any?>) : SignTransactionDialogBinding(null, root, oa[11] as MaterialTextView, oa[16] as MaterialButton, oa[15] as MaterialButton, oa[8] as ShapeableImageView, oa[9] as MaterialTextView, oa[14] as MaterialTextView, oa[2] as MaterialTextView, oa[13] as MaterialTextView, oa[12] as MaterialTextView, oa[1] as ShapeableImageView, oa[3] as MaterialTextView, oa[10] as MaterialTextView, oa[4] as MaterialTextView, oa[7] as MaterialTextView, oa[5] as MaterialTextView, oa[6] as MaterialTextView), `OnClickListener$Listener` {
  // Bits 0 and 1 track the data and wallet flows, bit 2 the view model, bit 3 the first bind.
  var dirtyFlags: Long = -1
  /**
   * callback13 carries source id 1 (confirm) and callback12 carries source id 2 (cancel).
   */
  val callback13: ClickBinding
  val callback12: ClickBinding
    init {
      gasPriceText.setTag(null)
      rejectButton.setTag(null)
      confirmButton.setTag(null)
      networkIcon.setTag(null)
      networkNameText.setTag(null)
      dataText.setTag(null)
      dappNameText.setTag(null)
      gasCommissionText.setTag(null)
      gasText.setTag(null)
      dappIcon.setTag(null)
      val rootLayout: LinearLayoutCompat = oa[0] as LinearLayoutCompat
      rootLayout.setTag(null)
      dappDescriptionText.setTag(null)
      toText.setTag(null)
      dappUrlText.setTag(null)
      walletAddressText.setTag(null)
      walletIconText.setTag(null)
      walletNameText.setTag(null)
      root.setTag(com.veltero.wallet.app.R.id.dataBinding, this)
      this.callback13 = ClickBinding(this, 1)
      this.callback12 = ClickBinding(this, 2)
      invalidateAll()
    }
  /**
   * There are 35 views in all. Indices 0 to 16 carry bindings, and VIEW_BINDINGS places the other
   * views by id at indices 17 to 34.
   */
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 35, null, VIEW_BINDINGS))

    companion object {
      @JvmField
      val VIEW_BINDINGS = SparseIntArray()

      init {
        VIEW_BINDINGS.put(R.id.title, 17)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.dataGroup, 18)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.name, 19)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.messageGroup, 20)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.messageTitle, 21)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.networkGroup, 22)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.networkName, 23)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.networkArrow, 24)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.network, 25)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.currencyHint, 26)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.toGroup, 27)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.toTitle, 28)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.gasGroup, 29)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.nonce, 30)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.gasPrice, 31)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.gasExpected, 32)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.txDataGroup, 33)
        VIEW_BINDINGS.put(com.veltero.wallet.app.R.id.dataTitle, 34)
      }
    }

    override fun invalidateAll() {
      synchronized(this) {
          // This sets only the first-bind bit. Both flow masks below include it, so a first bind
          // fills every view.
          this.dirtyFlags = 8
      }
      requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
      synchronized(this) {
        if (this.dirtyFlags == 0L) {
            return false
        }
      }
      return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (23 != variableId) {
            variableSet = false
        } else {
            this.viewModel = (variable as SignTransactionDialogContract.ViewModel?)
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            notifyPropertyChanged(23)
            requestRebind()
        }
        return variableSet
    }

    /**
     * Local field 0 is the data flow and 1 the wallet flow. A change with field id 0 sets that
     * flow's bit (1 or 2) so the next bind reads it again. Any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * With no view model the click is dropped. Source ids other than 1 and 2 are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = this.viewModel
                viewModel?.clickCancel()
            }
        } else {
            val viewModel = this.viewModel
            viewModel?.clickConfirm()
        }
    }

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val viewModel = this.viewModel
        var gasCommissionValue: String? = null
        var icon: String? = null
        var url: String? = null
        var networkName: String? = null
        var gasPrice: BigDecimal? = null
        var gas: BigInteger? = null
        var to: String? = null
        var walletIcon: String? = null
        var publicKey: String? = null
        var description: String? = null
        var dappName: String? = null
        var data: String? = null
        var walletName: String? = null
        var imageUrl: String? = null
        // 0xf covers all four bits. 0xd means data, view model or first bind, and 0xe means
        // wallet, view model or first bind.
        if (0xfL and dirty != 0L) {
            if (dirty and 0xdL != 0L) {
                val viewModelData = if (viewModel != null) viewModel.data else null
                // Registering on every pass moves field 0 to the data flow of a replaced view
                // model, so its emissions trigger rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelData)
                val requestValue = if (viewModelData != null) viewModelData.value else null
                var connection: ConnectionEntity? = null
                var network: BalanceNetworkEntity? = null
                var requestData: RequestDataEntity? = null
                if (requestValue != null) {
                    connection = requestValue.connection
                    network = requestValue.network
                    requestData = requestValue.requestData
                    gasCommissionValue = requestValue.gasCommissionValue
                }
                if (connection != null) {
                    icon = connection.icon
                    description = connection.description
                    dappName = connection.name
                    url = connection.url
                }
                if (network != null) {
                    imageUrl = network.imageUrl
                    networkName = network.name
                }
                if (requestData != null) {
                    gasPrice = requestData.gasPrice
                    gas = requestData.gas
                    data = requestData.data
                    to = requestData.to
                }
            }
            // When only the wallet changed, the data fields stay null here. The 0xd block below
            // does not run, so those views keep their old text.
            if (dirty and 0xeL != 0L) {
                val viewModelWallet = if (viewModel != null) viewModel.wallet else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelWallet)
                val walletValue = if (viewModelWallet != null) viewModelWallet.value else null
                if (walletValue != null) {
                    walletName = walletValue.walletName
                    walletIcon = walletValue.walletIcon
                    publicKey = walletValue.publicKey
                }
            }
        }

        if (0xdL and dirty != 0L) {
            // toPlainString keeps the price out of exponent form, so 1E+9 shows as 1000000000. A
            // missing price shows as an empty string.
            this.gasPriceText.setText(gasPrice?.toPlainString() ?: "")
            ViewBindings.loadImage(this.networkIcon, imageUrl, null)
            TextViewBindingAdapter.setText(this.networkNameText, networkName)
            TextViewBindingAdapter.setText(this.dataText, data)
            TextViewBindingAdapter.setText(this.dappNameText, dappName)
            TextViewBindingAdapter.setText(this.gasCommissionText, gasCommissionValue)
            // A missing gas value shows as an empty string.
            this.gasText.setText(gas?.toString() ?: "")
            ViewBindings.loadImage(this.dappIcon, icon, null)
            TextViewBindingAdapter.setText(this.dappDescriptionText, description)
            TextViewBindingAdapter.setText(this.toText, to)
            TextViewBindingAdapter.setText(this.dappUrlText, url)
        }

        // Click listeners are set once, on the first bind, and look up the view model at click
        // time.
        if (8L and dirty != 0L) {
            rejectButton.setOnClickListener(this.callback12)
            confirmButton.setOnClickListener(this.callback13)
        }

        // Wallet views are written only under the same mask that read their values, so a change to
        // the data alone leaves them as they are.
        if (dirty and 0xeL != 0L) {
            TextViewBindingAdapter.setText(this.walletAddressText, publicKey)
            TextViewBindingAdapter.setText(this.walletIconText, walletIcon)
            TextViewBindingAdapter.setText(this.walletNameText, walletName)
        }
    }
}
