/*
 * Binds a wallet summary row to a WalletMainDataItem and forwards taps on four views to a
 * WalletMainDataListeners object. Setting the item or the listeners sets bits in mDirtyFlags under
 * a lock and requests a rebind. executeBindings later takes a snapshot of those bits, clears them,
 * derives display values from the item and writes them into the views. The root view is split once
 * by mapBindings into seven slots, which the superclass constructor and init share. Click handlers
 * are attached only on a full invalidation, and each tap reads the current listeners when it
 * happens, so replacing the listeners needs no view update.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.view.View
import app.binding2.ViewBindings
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ClickBinding
import app.platform.NavigationHelper
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataListeners
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
/**
 * The public constructor delegates here with the mapped slot array, so each view is looked up only
 * once.
 */
class WalletMainDataBindingImpl private constructor(view: View, bindings: Array<out Any?>) : WalletMainItemBinding(null, view,
        bindings[1] as MaterialTextView,
        bindings[3] as ShapeableImageView,
        bindings[5] as ShapeableImageView,
        bindings[6] as ShapeableImageView,
        bindings[4] as MaterialTextView
), `OnClickListener$Listener` {

    // the views are looked up once and shared by the superclass and this class
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, null))

    // dirty flags: 0x1 listeners, 0x2 item, 0x4 invalidate all
    var mDirtyFlags: Long
    /**
     * progressBar is the only mapped view not passed to the superclass; init takes it from slot 2.
     */
    val progressBar: ProgressBar

    /**
     * Each ClickBinding is built once in init with an id from 1 to 4, and those ids are the cases
     * that _internalCallbackOnClick dispatches on.
     */
    val copyAddressListener: ClickBinding

    val toggleBalanceListener: ClickBinding

    val openWebListener: ClickBinding

    val copyPublicKeyListener: ClickBinding

    init {
        // The -1 is overwritten by invalidateAll at the end of init, which leaves only the 0x4 bit
        // set.
        this.mDirtyFlags = -1L
        this.nameText.tag = null
        this.avatarImage.tag = null
        this.networkIconImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.progressBar = bindings[2] as ProgressBar
        this.progressBar.tag = null
        this.tokenIconImage.tag = null
        this.amountText.tag = null
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // that view later.
        view.setTag(R.id.dataBinding, this)

        // Id 1 calls clickShowBalance, ids 2 and 3 both call clickCopyWalletAddress, and id 4
        // calls clickOpenWeb.
        this.copyAddressListener = ClickBinding(this, 3)
        this.toggleBalanceListener = ClickBinding(this, 1)
        this.openWebListener = ClickBinding(this, 4)
        this.copyPublicKeyListener = ClickBinding(this, 2)
        // Init ends with a full invalidation, so the first executeBindings both fills the views
        // and attaches the click listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single 0x4 bit;
                // executeBindings masks with 6, so 0x4 also counts as an item change.
                mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from a listeners change alone, even
            // though executeBindings redraws views only for bits 0x2 and 0x4.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Variable id 10 is the item and 14 is the listeners; any other id returns false to show this
     * binding did not take it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            when (variableId) {
                10 -> {
                    setItem(variable as WalletMainDataItem?)
                }
                14 -> {
                    this.listeners = variable as WalletMainDataListeners?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(14)
                    requestRebind()
                }
                else -> {
                    variableSet = false
                }
            }
        return variableSet
    }

    override fun setItem(Item: WalletMainDataItem?) {
        this.item = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Each branch copies listeners into a local once, so the null check and the call see the same
     * reference; with no listeners set, a tap does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when(sourceId) {
            1 -> {
                // listeners
                val listeners = listeners
                // listeners != null
                val listenersJavaLangObjectNull = listeners != null
                // listeners.clickShowBalance()
                if (listenersJavaLangObjectNull) {
                    listeners.clickShowBalance()
                }
            }
            2 -> {
                // listeners
                val listeners = listeners
                // listeners != null
                val listenersJavaLangObjectNull = listeners != null
                // listeners.clickCopyWalletAddress()
                if (listenersJavaLangObjectNull) {
                    listeners.clickCopyWalletAddress()
                }
            }
            3 -> {
                // listeners
                val listeners = listeners
                // listeners != null
                val listenersJavaLangObjectNull = listeners != null
                // listeners.clickCopyWalletAddress()
                if (listenersJavaLangObjectNull) {
                    listeners.clickCopyWalletAddress()
                }
            }
            4 -> {
                // listeners
                val listeners = listeners
                // listeners != null
                val listenersJavaLangObjectNull = listeners != null
                // listeners.clickOpenWeb()
                if (listenersJavaLangObjectNull) {
                    listeners.clickOpenWeb()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // item
        val item: WalletMainDataItem? = item
        // Mask 6 covers the item bit 0x2 and the invalidate-all bit 0x4; a change to the listeners
        // alone (0x1) skips all item work.
        val itemDirtyFlags = dirtyFlags and 6L
        // item == null
        var itemJavaLangObjectNull: Boolean
        // item != null
        var itemNotNull: Boolean
        // item.showBalance
        var itemShowBalance: Boolean
        // item.showBalance ? ic_eye : ic_eye_closed
        var itemShowBalanceDrawable: Drawable?
        // item.showBalance ? hide_balance : show_balance
        var itemShowBalanceTooltip: String?
        // item.wallet.publicKey8
        var itemWalletPublicKey8: String?
        // item.wallet.publicKey8 == null
        var itemWalletPublicKey8JavaLangObjectNull: Boolean

        if (itemDirtyFlags != 0L) {
            itemJavaLangObjectNull = item == null
            itemNotNull = item != null
            if (itemDirtyFlags != 0L) {
                if (itemJavaLangObjectNull) {
                    // 0x1000 marks a null item and 0x800 a present one; later steps test 0x800 to
                    // decide whether the balance text is masked.
                    dirtyFlags = dirtyFlags or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                }
            }
            // item.wallet
            val itemWallet: WalletDataEntity?
            if (item != null) {
                itemShowBalance = item.showBalance
                itemWallet = item.wallet
            } else {
                itemShowBalance = false
                itemWallet = null
            }
            if ((dirtyFlags and 6L) != 0L) {
                // 1296 is 0x510 and 648 is 0x288; only the shown-balance case sets 0x10, which
                // turns on the emptiness check on balanceInUsd below.
                dirtyFlags = dirtyFlags or if (itemShowBalance) 1296L else 648L
            }
            if ((dirtyFlags and 0x800L) != 0L) {
                // 0x4000 for a visible balance or 0x2000 for a hidden one is added only when the
                // item is non-null; 0x4000 is what lets balanceInUsd be read.
                dirtyFlags = dirtyFlags or if (itemShowBalance) 16384L else 8192L
            }
            // A shown balance gets ic_eye with the hide_balance tooltip, otherwise ic_eye_closed
            // with show_balance; a null item has showBalance false, so it gets the closed pair.
            itemShowBalanceDrawable = ViewBindings.loadDrawable(this.avatarImage.context, if (itemShowBalance) R.drawable.ic_eye else R.drawable.ic_eye_closed)
            itemShowBalanceTooltip = this.avatarImage.resources.getString(if (itemShowBalance) R.string.hide_balance else R.string.show_balance)
            if (itemWallet != null) {
                itemWalletPublicKey8 = itemWallet.publicKey8
            } else {
                itemWalletPublicKey8 = null
            }
            itemWalletPublicKey8JavaLangObjectNull = itemWalletPublicKey8 == null
            if ((dirtyFlags and 6L) != 0L) {
                dirtyFlags = dirtyFlags or if (itemWalletPublicKey8JavaLangObjectNull) 64L else 32L
            }
        } else {
            itemShowBalance = false
            itemShowBalanceDrawable = null
            itemShowBalanceTooltip = null
            itemWalletPublicKey8 = null
            itemJavaLangObjectNull = false
            itemNotNull = false
            itemWalletPublicKey8JavaLangObjectNull = false
        }
        val bindDirtyFlags = 6L and dirtyFlags
        if (bindDirtyFlags != 0L) {
            if (itemWalletPublicKey8JavaLangObjectNull) {
                // A null public key is replaced by an empty string before it reaches amountText.
                itemWalletPublicKey8 = ""
            }
        } else {
            itemWalletPublicKey8 = null
        }
        // item.balanceInUsd
        var itemBalanceInUsd: String?
        // item.balanceInUsd.isEmpty
        var itemBalanceInUsdIsEmpty: Boolean
        // 0x4010 is set only when the item is non-null and showBalance is true, so the balance
        // string is read only when it will be shown unmasked.
        if ((dirtyFlags and 0x4010L) != 0L) {
            if (item != null) {
                itemBalanceInUsd = item.balanceInUsd
            } else {
                itemBalanceInUsd = null
            }
            if ((dirtyFlags and 0x10L) != 0L && itemBalanceInUsd != null) {
                itemBalanceInUsdIsEmpty = itemBalanceInUsd.isEmpty()
            } else {
                itemBalanceInUsdIsEmpty = false
            }
        } else {
            itemBalanceInUsd = null
            itemBalanceInUsdIsEmpty = false
        }
        // the progress bar shows while a visible balance is still empty
        val showProgress = if (bindDirtyFlags != 0L && itemShowBalance) itemBalanceInUsdIsEmpty else false
        // Example: a non-null item with showBalance false gets 0x800 but not 0x4010, so
        // balanceInUsd is still null here and becomes "*******", while showProgress stays false.
        if ((0x800L and dirtyFlags) != 0L) {
            // masks the balance while it is hidden
            if (!itemShowBalance) {
                itemBalanceInUsd = "*******"
            }
        } else {
            itemBalanceInUsd = null
        }
        // A null item ends with an empty name text instead of null, and its avatar is hidden
        // because itemNotNull is false.
        if (bindDirtyFlags != 0L) {
            if (itemJavaLangObjectNull) {
                itemBalanceInUsd = ""
            }
        } else {
            itemBalanceInUsd = null
        }
        if (bindDirtyFlags != 0L) {
            // nameText receives the balance string and amountText the public key, as assigned
            // above.
            TextViewBindingAdapter.setText(this.nameText, itemBalanceInUsd)
            NavigationHelper.setVisible(this.avatarImage, itemNotNull)
            this.avatarImage.setImageDrawable(itemShowBalanceDrawable)
            NavigationHelper.setVisible(this.progressBar, showProgress)
            TextViewBindingAdapter.setText(this.amountText, itemWalletPublicKey8)
            // View.setTooltipText exists only from API 26, so devices below that skip the tooltip.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 26) {
                this.avatarImage.setTooltipText(itemShowBalanceTooltip)
            }
        }
        // Listeners are attached only when the invalidate-all bit is set, which init ensures for
        // the first bind; the ClickBinding objects never change afterwards, so they need no
        // reattaching.
        if ((dirtyFlags and 4L) != 0L) {
            this.avatarImage.setOnClickListener(toggleBalanceListener)
            this.networkIconImage.setOnClickListener(copyAddressListener)
            this.tokenIconImage.setOnClickListener(openWebListener)
            this.amountText.setOnClickListener(copyPublicKeyListener)
        }
    }
}
